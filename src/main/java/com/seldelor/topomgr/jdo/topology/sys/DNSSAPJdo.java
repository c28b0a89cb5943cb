/*
 * Turns a DNSSAP model object into a persistent record identified by GUID, and registers that
 * record with the JDO runtime as a ServiceAccessPointJdo subclass that declares no persistent
 * fields of its own. The two-argument persistJdo and persistJdo3 both go through the Map overload.
 * It computes GUID results, optionally merges duplicate master records and correlates aliases,
 * then calls the six-argument overload to find, create, update or morph the record, then flushes
 * the queued changes and rewrites aliased GUIDs over a JDBC connection. Changes are queued in one
 * JdoUpdateMap, and source-token mappings in one stknGuidMap, shared through the whole chain. The
 * lookups, key comparisons, display names and similarity checks all rely on the bindAddress
 * attribute alone.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.DNSSAP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * No field numbers of its own are added here, so every field handled by the JDO callbacks at the
 * end of the class belongs to ServiceAccessPointJdo or its ancestors.
 */
public class DNSSAPJdo extends ServiceAccessPointJdo implements PersistenceCapable, DNSSAP
{


    //----------
    private static Logger log_ = LogFactory.getLogger( DNSSAPJdo.class );
    /**
     * Model interface name; getClassName returns it, and updateJdoByObj appends it to the update
     * map's class-name list on every call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSSAP";

    /**
     * Reports the model interface name, not this persistent class's name, so callers see the
     * DNSSAP type.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    //----------
    /**
     * This method of construction is used in non-persistent memory scenarios.
     * 
     * The constructor generates a GUID for this new JDO.
     * 
     */
    public DNSSAPJdo( Guid guid, TopologyActionContext ctx )
    {
        // Identity and audit fields are filled in only by this constructor; the no-argument one
        // leaves them unset.
        super();

        try
        {
            // A null GUID means a brand-new object, so a GUID is built from a freshly generated
            // unique id; otherwise the caller's GUID is reused, as when morphing an existing
            // record.
            if ( guid == null )
            {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                setGuid( guid );
            }
            // The primary key combines the GUID with the context version, so it must follow
            // setGuid, and the same GUID stored under two versions gets two different keys.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // The creator is the session user only for a regular user; a missing session context
            // or any other kind of user records "system".
            if ( (ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }
            // Last-modified fields start equal to the creation values, so a new record shows no
            // later edit.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
            // Called in both constructors, so instances created by the JDO runtime through the
            // no-argument constructor get it as well.
            setAttrPrioCache();
        }
        catch( Exception ex )
        {
            // Exceptions are printed and logged but not rethrown, so the constructor always
            // returns, and any field after the failing step stays unset.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Used by jdoNewInstance and by the class registration in the static block; no GUID, key or
     * audit fields are set.
     */
    public DNSSAPJdo()
    {
        super();
        setAttrPrioCache();
    }

    //----------
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Returns every record of this class at the context version; excludeSubclass is passed
        // through unchanged to the inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll( DNSSAPJdo.class, ctx.getVersion(), excludeSubclass, pm );

    }

    //----------
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId( DNSSAPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,
                pm );

    }

    //----------
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Delegates to the inherited gcJdo with this class and the context version.
        gcJdo( DNSSAPJdo.class, ctx.getVersion(), ctx );
    }

    //----------
    public Map getAllAttributes()
    {
        // Adds nothing to the inherited attribute map; DNSSAP contributes no attributes of its
        // own.
        Map m = super.getAllAttributes();

        return m;
    }

    //----------
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        log_.debug( "temporary hack" );

        boolean disabled = false;
        //////////////////////////////////////////////
        // build a string on each name attribute
        disabled = false;
        // The name is the bind address's own display name; the cast needs the bind address object
        // to be a BaseJdo at run time, or a ClassCastException escapes.
        if ( hasBindAddress() )
        {
            str = str + ((BaseJdo) getBindAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        // join if not disabled and not null or empty string:
        if ( attrNotSet || (str == null) || str.equals( "" ) )
        {
            log_.debug( "attribute bindAddress not set" );

            // Fallback naming rule 0 reads the same bindAddress attribute, so with no bind address
            // it returns "" and the check below throws: missing bindAddress → attrNotSet → rule 0
            // returns "" → AttributeNotSetException.
            name = name + generateDisplayNameWithNamingRule0();

            if ( (name == null) || name.equals( "" ) )
            {

                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );

            }
        }
        else
        {
            name = name + str;
        }

        return purifyString( name, 192 );
    }

    /**
     * Unlike generateDisplayName, this never throws for a missing or empty bindAddress; it logs
     * and returns "", leaving the decision to the caller.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if ( hasBindAddress() )
        {
            str = str + ((BaseJdo) getBindAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        // join if not disabled and not attribute missing and not null or empty string:
        if ( disabled && disabledExist == false )
        {
            log_.debug( "attribute bindAddress is disabled and not set" );
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null) || str.equals( "" ) )
        {
            log_.debug( "attribute bindAddress not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            name = name + str;
        }

        return name;
    }

    //----------
    public static DNSSAPJdo persistJdo( DNSSAP obj, TopologyActionContext ctx ) throws AccessException,
            MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSSAP, TopologyActionContext)" );

        DNSSAPJdo returnValue = null;
        // A fresh empty HashMap is used as stknGuidMap, so the source-token mappings gathered
        // during this persist are not visible to the caller afterwards.
        returnValue = persistJdo( obj, new HashMap(), ctx );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSSAP, TopologyActionContext)" );
        return returnValue;
    }

    //----------
    public static DNSSAPJdo persistJdo( DNSSAP obj, Map stknGuidMap, TopologyActionContext ctx )
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSSAP, Map, TopologyActionContext)" );

        // The naming utility turns the model object into the list of GUID results (guidMap) that
        // every later lookup in this method reads.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Scratch map handed to computeGuidResults.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        // Collects every creation, change and merge made below; it is written out only once, by
        // updatePersistentStore, after the six-argument persistJdo returns.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // call merge....
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {

                // check for duplicate GUIDs
                // if there are more than 1...merge
                // if there are 0 or 1, skip merge
                List masterGuids = getGuidMasters( obj, guidMap );

                // check size of master guid list
                // if greater than 1, then need to merge
                // if equal to 0 or 1, then skip merge
                if ( masterGuids != null && masterGuids.size() > 1 )
                {
                    // masterJdos is filled in the same order as masterGuids, so index i holds the
                    // record for master GUID i, or whatever getJdoByGuidInternal returned for it.
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        // loop through all the master GUIDs
                        // get Jdo by guids
                        Guid aMasterGuid = (Guid) masterGuids.get( i );
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }

                    // have derived jdo, then call determineDurableMasterJdo()
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    // When no durable master is chosen, the merge is skipped entirely and guidMap
                    // stays exactly as computed.
                    if ( durableJdo != null ) {

                    // after determineDurableMasterJdo, now can do a removeFromList
                    masterJdos.remove( durableJdo );

                    // replace guidResult
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    // The GUID list is changed in place, so the reordering below is seen by every
                    // later step that reads guidMap.
                    List guids = gResult.getGuidList();

                    // replace the GUID
                    // remove the GUID that's already in there and replace with durable guid.
                    Guid durableGuid = durableJdo.getGuid();
                    // remove drops the first occurrence of the durable GUID, then it is put at the
                    // front; for example [B, A, C] with durable A becomes [A, B, C].
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );

                    // for the rest of the JdoObjects,
                    for ( int i = 0; i < masterJdos.size(); i++ )
                    {
                        // for each masterJdos, need to do a mergeCIS
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get( i );
                        // Null entries, for master GUIDs that yielded no record, are skipped
                        // rather than merged.
                        if ( transientJdo != null )
                        {
                            // Each remaining master record is merged into the durable one, and the
                            // resulting changes are queued in updateMap for the later flush.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }

                    }
                }
            }// reconcile

            // The same aliasing flag also controls updateGuids after the flush, so correlation and
            // GUID rewriting are either both done or both skipped.
            if ( props.getTopomgrGuidAliasing() )
            {
                // Any failure in guid computation, merging or correlation is logged and
                // reported as a MissingKeyException, so nothing is persisted from a null or
                // partial guidMap.
                DNSSAPJdo.correlateGuids( guidMap, ctx.getVersion() );
            }
        }
        catch( Throwable ex )
        {
            // Any Throwable, including an Error, becomes a MissingKeyException carrying only the
            // message; the original cause appears only in the log.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new empty processedObjs set starts the recursion, so no object counts as processed yet
        // at the start of this persist.
        DNSSAPJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Runs only after all creations, updates and merges have been queued, and before GUIDs are
        // rewritten.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        if ( props.getTopomgrGuidAliasing() )
        {
            // The cast requires the persistence manager to be a KodoPersistenceManager; the
            // connection is used only for updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                DNSSAPJdo.updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    // Closed in the finally block even when updateGuids throws; a failure while
                    // closing is logged and does not replace the original exception.
                    conn.close();
                }
                catch( java.lang.Exception ex )
                {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSSAP, Map, TopologyActionContext)" );
        return jdo;
    }

    //----------
    public static DNSSAPJdo persistJdo( DNSSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException
    {

        // attribute priority changes
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Looks for the top GUID among pending records first, then for the master GUID in the
        // store; throws MissingKeyException when guidMap yields no top GUID.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if ( existingJdo == null )
        {
            // Jdo Object doesn't exist, make a new one
            Guid masterGuid = getTopGuid( guidMap, obj );

            // verify the top Guid
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }

            // create a new jdo object with that key
            DNSSAPJdo jdo = new DNSSAPJdo( masterGuid, ctx );

            // add the guid to the stknGuidMap
            try
            {
                // Objects with a source token map that token to their GUID; objects without one
                // are gathered under the "" key in a Set, so the values in this map are a mix of
                // Guid and Set.
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        // The set is changed in place; removing and re-putting it leaves the same
                        // set under "", so the net effect is just the add.
                        Set s = (Set) stknGuidMap.get( "" );
                        s.add( masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( masterGuid );
                        stknGuidMap.put( "", s );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // persist
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            try
            {
                // The new record is already in the update map, so any findJdo for the same top
                // GUID, during this update or at the end of this method, resolves to it instead of
                // going to the store.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                // Logged here, then rethrown unchanged to the caller.
                throw ex;
            }
        }
        else
        {
            // add to the JdoUpdateMap to prevent it from being an orphan
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            // retrieve the attribute priorities stored with the existing jdo
            if ( existingJdo != null )
            {
                // attrPriosFromDb stays null unless the stored record carries attribute
                // priorities; it is handed to updateJdoByObj, which parses it when apc_ is set.
                if ( existingJdo.hasAttrPrios() )
                {
                    attrPriosFromDb = existingJdo.getAttrPrios();

                    if ( attrPriosFromDb != null )
                    {
                        log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                    }
                }
            }

            // Jdo exists update its fields from Obj
            // If it's class is a subclass of this class, call updateJdoByObj for
            // this class. Otherwise we need to morph it
            try
            {
                if ( obj.hasSourceToken() )
                {
                    // Same source-token bookkeeping as for a new record, but using the existing
                    // record's GUID.
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        Set s = (Set) stknGuidMap.get( "" );
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", s );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // reset the delete flag (just to be sure)
            if ( existingJdo.getDeleted() )
            {
                // The flag is cleared through a queued update, so the change reaches the store
                // only at the flush, together with everything else.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            }

            // reset priority from context if higher than existing object,
            // do this before updating values from obj so it looks like
            // the update originated with the context's priority
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                // A lower number replaces a higher one: context 2 over stored 5 queues priority 2,
                // while context 5 over stored 2 changes nothing.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx
                        .getRequestContext().getPriority() ) ) );
            }

            // The stored record is this class or a subclass of it, so it is updated in place
            // without changing its type.
            if ( DNSSAPJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                DNSSAPJdo jdo = (DNSSAPJdo) existingJdo;
                try
                {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }

                // mark the run id
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    // The run id is rewritten only when it differs, so records already touched in
                    // this run get no redundant update.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx
                            .getRequestContext().getRunId() ) ) );
                }
            }
            else
                if ( existingJdo.getClass().isAssignableFrom( DNSSAPJdo.class ) )
                {
                    // The stored record belongs to a superclass, so a DNSSAPJdo with the same GUID
                    // and primary key is built to take its place.
                    log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

                    DNSSAPJdo jdo;

                    try
                    {
                        // Reusing the stored GUID and primary key keeps the morphed record under
                        // the same identity.
                        jdo = new DNSSAPJdo( existingJdo.getGuid(), ctx );
                        jdo.setPk( existingJdo.getPk() );
                    }
                    catch( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                        throw new MissingKeyException();
                    }

                    // set the members of the new Jdo
                    existingJdo.copyJdo( jdo, updateMap );

                    // morph the Jdo
                    morphJdo( existingJdo, jdo, updateMap );

                    // Stored fields are copied and the morph queued before the model values are
                    // applied, so the update starts from the stored record's state.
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
                {
                    // error
                    try
                    {
                        // An unrelated class is only logged here; the final lookup then finds this
                        // record in the update map, the cast fails, and a GuidExistsException
                        // naming it is thrown.
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] {
                                existingJdo.getGuid().toString(), "DNSSAPJdo", existingJdo.getClass().getName() } ) );
                    }
                    catch( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    }
                }
        }

        // now go find it

        DNSSAPJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Second lookup, after all queueing, so it returns the record just created or updated
            // through the update map.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (DNSSAPJdo) bjdo;
        }
        catch( ClassCastException ex )
        {
            // Reached when the record found is not a DNSSAPJdo; the GuidExistsException built
            // below is caught by the handler after it, logged and rethrown.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );

            // error
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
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

        // When nothing was found, the lookup is run again through the variant that logs each key
        // mismatch, an error is logged, and null is still returned.
        if ( objToReturn == null || (objToReturn instanceof DNSSAPJdo) == false )
        {

            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "DNSSAPJdo" } ) );
        }

        return objToReturn;
    }

    //----------
    public static DNSSAPJdo persistJdo3( DNSSAP obj, TopologyActionContext ctx, Map stknGuidMap )
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.DNSSAP, TopologyActionContext, Map" );

        DNSSAPJdo returnValue = null;
        // Only the argument order differs; this is the Map overload with the caller's stknGuidMap.
        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.DNSSAP, TopologyActionContext, Map" );
        return returnValue;
    }

    //----------
    public static BaseJdo getJdoByGuid( DNSSAP obj, TopologyActionContext ctx )
    {
        try
        {
            // A model without a GUID gives null instead of a lookup; an AttributeNotSetException
            // is logged and also gives null.
            if ( !obj.hasGuid() || (obj.getGuid() == null) )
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

    //----------
    public static BaseJdo getJdo( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            // A failure while computing GUID results gives null here, not an exception, unlike
            // persistJdo.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        }
        catch( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        // no masterGuid - thrown exception
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // With no master GUID, MissingKeyException is thrown only when there is no top GUID
        // either; a top GUID without a master GUID gives null.
        if ( masterGuid == null )
        {
            Guid topGuid = getTopGuid( guidMap, obj );
            if ( topGuid == null )
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            // Any failure in the store lookup is logged and turned into null.
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
    }

    //----------
    // Returns null if the jdo object can't be found
    public static BaseJdo findJdo( DNSSAP obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // The pending records are matched on the top GUID, while the store lookup below uses the
        // master GUID.
        Guid guid = getTopGuid( guidMap, obj );
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // if the object is in the list, then replace it,
        // otherwise go to the database and get it
        Set updatedJdos = updateMap.getJdos();
        // Linear scan of pending records; one whose GUID is unset is logged and skipped, not
        // treated as a match.
        Iterator iter = updatedJdos.iterator();

        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if ( j.getGuid().equals( guid ) )
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }

        // find the masterGuid
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // No master GUID means nothing can be found in the store, so null is returned without a
        // query.
        if ( masterGuid == null )
        {
            return null;
        }

        return getJdoByGuidInternal( masterGuid, ctx );
    }

    //----------
    public static BaseJdo findJdo( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Records whether the class-specific search had a missing key, so that a second missing
        // key from the superclass search is rethrown under this class's name.
        boolean missingKey = false;

        // check the updateMap first
        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }

        // do the superjdo find
        try
        {
            // When the superclass search finds nothing by throwing, null is returned unless the
            // specific search also lacked a key.
            return ServiceAccessPointJdo.findJdo( obj, ctx, updateMap );
        }
        catch( MissingKeyException mkex )
        {
            if ( missingKey )
            {// re throw with the correct class
                throw new MissingKeyException( "com.seldelor.platform.model.topology.sys.DNSSAP" );
            }
            return null;
        }
    }

    //----------
    public static BaseJdo findSpecificJdo( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are resolved once per call and cleared in the finally block, including on an
            // early return or an exception.
            objKeys = getJdoKeys( obj, ctx, updateMap );

            // check the UpdateMap for goodness
            Iterator iter = updatedJdos.iterator();

            while ( iter.hasNext() )
            {
                BaseJdo j = (BaseJdo) iter.next();

                // Only DNSSAPJdo records are compared, and sameJdo reports a match only when the
                // model resolved a non-null bindAddress key.
                if ( (j instanceof DNSSAPJdo) && ((DNSSAPJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
                {
                    return j;
                }
            }

            // doing a generic find to check for changes to the keys
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            // The GUID-based lookup is the fallback when no pending record matched on keys.
            if ( jdo != null )
            {
                return jdo;
            }
        }
        finally
        {
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        // can't determine identity
        return null;
    }

    //----------
    public static BaseJdo findJdoTest( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Same search order as findJdo, but uses the logging comparison and does not convert a
        // missing key.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }
        return ServiceAccessPointJdo.findJdoTest( obj, ctx, updateMap );
    }

    //----------
    public static BaseJdo findSpecificJdoTest( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        // check the UpdateMap for goodness
        Iterator iter = updatedJdos.iterator();

        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();

            // sameJdoTest logs each bindAddress mismatch it finds, which is what makes this
            // variant useful for diagnosis.
            if ( (j instanceof DNSSAP) && ((DNSSAPJdo) j).sameJdoTest( obj, ctx, updateMap ) )
            {
                return j;
            }
        }

        // doing a generic find to check for changes to the keys
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }

        // can't determine identity
        return null;
    }

    //----------
    public boolean sameJdo( DNSSAP obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        boolean notSame = false;

        // check the keys for null values
        if ( notSame == false )
        {
            // A missing or null bindAddress key counts as not the same, so a model without a bind
            // address never matches a pending record here.
            if ( objKeys.get( "bindAddress" ) != null )
            {

                BaseJdo objVal = (BaseJdo) objKeys.get( "bindAddress" );

                // The record's own bindAddress is read through findLatestValue, given the raw
                // field value and the update map, and that result is what gets compared.
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "bindAddress", ServiceAccessPointJdo
                        .jdoGetbindAddress_( this ), updateMap );

                if ( !jdoCompare( objVal, jdoVal ) )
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
            return true;
        }
        else
        {
            return false;
        }

    }

    //----------
    public boolean sameJdoTest( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        boolean notSame = false;

        // check the keys for mismatches
        if ( notSame == false )
        {
            try
            {
                // Unlike sameJdo, a model with no bindAddress leaves notSame false, so it counts
                // as the same record.
                if ( obj.hasBindAddress() )
                {
                    // The model's bind address is resolved to its record first; this can throw
                    // MissingKeyException, which the method declares.
                    BaseJdo objVal = BindAddressJdo.findJdo( obj.getBindAddress(), ctx, updateMap );

                    BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "bindAddress", ServiceAccessPointJdo
                            .jdoGetbindAddress_( this ), updateMap );

                    if ( !jdoCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_
                                .error(
                                        TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.E.8",
                                                        new Object[] { "com.seldelor.platform.model.topology.sys.DNSSAP",
                                                                jdoVal, objVal } ), new Exception() );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                // An unset attribute is logged with the class and attribute name and counts as a
                // mismatch.
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.sys.DNSSAP", "bindAddress" } ), new Exception() );
                notSame = true;
            }
        }

        if ( !notSame )
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    //----------
    public static Map getJdoKeys( DNSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {

        // Holds "bindAddress" only when the model has one; a null lookup result is stored as a
        // null value, which sameJdo treats like an absent key.
        Map keys = new HashMap( 13 );

        // get the key values
        try
        {
            if ( obj.hasBindAddress() )
            {
                keys.put( "bindAddress", BindAddressJdo.findJdo( obj.getBindAddress(), ctx, updateMap ) );
            }
        }
        catch( AttributeNotSetException ex )
        {
            // Errors are logged, never thrown, so callers can get back an empty map.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.DNSSAP", "bindAddress" } ), new Exception() );
        }
        catch( MissingKeyException mkex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
        }

        return keys;
    }

    //----------
    public boolean similarJdo( DNSSAPJdo obj )
    {

        // A null argument is never similar.
        if ( obj == null )
        {
            return false;
        }
        boolean notSimilar = false;

        if ( notSimilar == false )
        {
            // Both records must carry a bindAddress, and the two must be similar; for example, if
            // either side has none, the result is false.
            if ( ServiceAccessPointJdo.jdoGetbindAddress_( this ) != null
                    && ServiceAccessPointJdo.jdoGetbindAddress_( obj ) != null )
            {
                if ( !(ServiceAccessPointJdo.jdoGetbindAddress_( this )
                        .similarJdo( ServiceAccessPointJdo.jdoGetbindAddress_( obj ) )) )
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
            return true;
        }
        else
        {
            return false;
        }
    }

    //----------
    public void updateJdoByObj( DNSSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) throws MissingKeyException,
            GuidExistsException
    {

        updateMap.getAttrsThatWereSet();

        // The class name is appended on every call, including calls that then return early because
        // the object was already processed.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( OBJECT_CLASS_NAME );

        Guid mssGuid = ctx.getMssGuid();
        // This initial value is kept whenever apc_ is null, and the stored priority info is then
        // not parsed.
        int incomingDataSourceId = -99999;
        Map attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );

            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }

        // already processed - return
        if ( processedObjs.contains( obj ) )
        {
            // An already processed object returns before any bidi or field change, so the model is
            // not updated twice in one persist.
            return;
        }

        try
        {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // find the bidi transformation
            if ( hasBidiFormat() )
            {
                // A format already stored on this record takes precedence over the model's own
                // format and over the context's.
                bidiFormat = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                // Flag 2 uses the model's format and flag 1 automatic detection, each only when no
                // format is stored yet; flags 3 and 4 turn transformation off; any other value
                // falls through to the context lookup.
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 )
                {
                    // specific BIDI format, used when no format is set yet
                    endLookup = true;
                    if ( (bidiFormat == null) && obj.hasBidiFormat() )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else
                    if ( bidiFlag == 1 )
                    {
                        // automatic detection, used when no format is set yet
                        endLookup = true;
                        if ( bidiFormat == null )
                        {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                        }
                    }
                    else
                        if ( bidiFlag == 3 || bidiFlag == 4 )
                        {
                            // no BIDI transformation
                            endLookup = true;
                            bidiTransform = false;
                        }
            }
            if ( !endLookup )
            {
                // The context format is used only when no format is set yet; if the context has
                // none, transformation is turned off.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat != null )
                {
                    if ( bidiFormat == null )
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
                else
                {
                    bidiTransform = false;
                }
            }

            // Only a format that passes verification is written back to the model, otherwise its
            // format is cleared; for example, flag 3 with a valid stored format still writes that
            // stored format.
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }

            log_.debug( "Prioritization: updateJdoByObj calling super update." );
            // The inherited update runs after the model's bidi format has been settled.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( java.lang.Exception ex )
        {
            // MissingKeyException and GuidExistsException are rethrown unchanged; every other
            // exception becomes a MissingKeyException with a generic message.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if ( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException) ex;
            }
            if ( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }
    }

    //----------
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Inherited fields are copied first; a target that is not a DNSSAPJdo is then only logged.
        super.copyJdo( copyToJdo, updateMap );

        if ( !(copyToJdo instanceof DNSSAPJdo) )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }
        DNSSAPJdo jdo = (DNSSAPJdo) copyToJdo;
    }

    //----------
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // No references of its own, so both overloads of removeJdoRefs and deleteJdoRefs defer
        // entirely to the superclass.
        super.removeJdoRefs( ctx );
    }

    //----------
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    //----------
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs( ctx );
    }

    //----------
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    //----------
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring only calls undelete; the context is not consulted.
        undelete();
    }

    //----------
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Each top-level comparison starts with a fresh refMap.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    //----------
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap )
    {
        // A pair already recorded in refMap is not compared again, and an empty result for it is
        // returned.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        // All compared fields come from the superclass, since this class adds none.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
        try
        {
            DNSSAPJdo obj = (DNSSAPJdo) o;
        }
        catch( Exception ex )
        {
        }
        return results;
    }

    //----------
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Merge comparison follows the same pattern as compareJdo, with its own fresh refMap.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    //----------
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap )
    {
        // Same refMap short-cut as compareJdo.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
        try
        {
            DNSSAPJdo obj = (DNSSAPJdo) o;
        }
        catch( Exception ex )
        {
        }
        return results;
    }

    //----------
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // JDOQL filter that matches a record with the same guid_ and a non-zero version_.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The parameter is this record's guid_, read through the inherited static accessor.
        paramList.add( ServiceAccessPointJdo.jdoGetguid_( this ) );

        Object foundObj = runQuerySingle( filter, paramDecl, paramList, DNSSAPJdo.class, ctx
                .getPersistenceManager(), true );
        // Any single match means a versioned copy exists.
        if ( foundObj != null )
        {
            return true;
        }

        return false;
    }

    // JDO Generated Methods Start!!!
    // This must be the last section of the JDO class


    // creates a new instance managed by the given state manager
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        // Key fields come from the object id, so the new instance carries the identity the state
        // manager asked for.
        DNSSAPJdo jdo = new DNSSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)jdo;
    }
    
 
    // creates a new instance managed by the given state manager
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        // Same as the overload above, but without copying key fields.
        DNSSAPJdo jdo = new DNSSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return (PersistenceCapable)jdo;
    }
    /**
     * Field numbers below this count belong to the superclass chain; any number at or above it
     * would be one of this class's own fields, of which there are none.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo.jdoGetManagedFieldCount() ;
    /**
     * Empty metadata arrays, matching the fact that this class declares no managed fields.
     */
    private static String jdoFieldNames[] = new String[] {};
    private static Class jdoFieldTypes[] = new Class[] {};
    private static byte jdoFieldFlags[] = new byte[] {};
    private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo.class;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$DNSSAPJdo;

    /**
     * Zero own fields added to the inherited count.
     */
    protected static int jdoGetManagedFieldCount()
    {
      return 0+ServiceAccessPointJdo.jdoGetManagedFieldCount();
    }
    @Override
    public void jdoReplaceField(int fieldNumber)
    {
        // Numbers below the inherited count go to the superclass; for example, if the superclass
        // managed 10 fields, 0 to 9 pass up and 10 throws IllegalArgumentException.
        if(fieldNumber-jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldNumber);
        }
        else
        {
            switch(fieldNumber-jdoInheritedFieldCount)
            {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * Handled one at a time, in the order given.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for(int i = 0; i < fieldNumbers.length; ++i)
        {
        jdoReplaceField(fieldNumbers[i]);
      }
    }
    @Override
    public void jdoProvideField(int fieldNumber)
    {
        // Same dispatch as jdoReplaceField: inherited numbers go up, and any other number throws.
        if(fieldNumber-jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldNumber);
        }
        else
        {
            switch(fieldNumber-jdoInheritedFieldCount)
            {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * Handled one at a time, in the order given.
     */
    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; ++i)
        {
        jdoProvideField(fieldNumbers[i]);
      }
    }
    protected void jdoCopyField(DNSSAPJdo obj, int fieldNumber)
    {
        // Same dispatch: inherited numbers are copied by the superclass, and any other number
        // throws.
        if(fieldNumber-jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(obj, fieldNumber);
        }
        else
        {
            switch(fieldNumber-jdoInheritedFieldCount)
            {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * Both instances must share the same state manager, and it must be non-null, or an exception
     * is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int fieldNumbers[])
    {
        DNSSAPJdo o = (DNSSAPJdo)obj;
        if(o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if(jdoStateManager == null) throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; ++i)
        {
        jdoCopyField(o, fieldNumbers[i]);
      }
    }
    
    /**
     * Runs once when the class is loaded and registers it with JDOImplHelper, passing the empty
     * field metadata, the superclass and a prototype built by the no-argument constructor.
     */
    static 
    {
      jdoFieldNames = new String[0];
      jdoFieldTypes = new Class[0];
      jdoFieldFlags = new byte[0];
      jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo.class;
      // The Class object is looked up by name once and cached in the static field for later use.
      JDOImplHelper.registerClass(((class$Lcom$collation$topomgr$jdo$topology$sys$DNSSAPJdo == null) ?(class$Lcom$collation$topomgr$jdo$topology$sys$DNSSAPJdo =class$("com.seldelor.topomgr.jdo.topology.sys.DNSSAPJdo")):class$Lcom$collation$topomgr$jdo$topology$sys$DNSSAPJdo),     jdoFieldNames, jdoFieldTypes, jdoFieldFlags,jdoPersistenceCapableSuperclass, new DNSSAPJdo());
    }
    /**
     * jdoPreSerialize lets the state manager prepare persistent fields before default
     * serialization writes them.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        // Default deserialization only; nothing else is restored.
        stream.defaultReadObject();
    }
    /**
     * A fixed serialVersionUID keeps the serialized form's version check stable across builds.
     */
    private static final long serialVersionUID = 1752778140152248983L;
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * caller, such as the static block, need not catch a checked exception.
     */
    static Class class$(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch(ClassNotFoundException _ex)
      {
        throw new NoClassDefFoundError(_ex.getMessage());
      }
    }

    //----------------------
    // End of class DNSSAPJdo
    //----------------------
}

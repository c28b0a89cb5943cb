/*
 * Maps a Directory topology object onto its persistent record. The persistJdo entry points ask the
 * naming utility for candidate GUIDs, and may merge several matching master records and correlate
 * GUIDs. They then look for an existing record, first among records already queued in a
 * JdoUpdateMap and then in the store, and either create, update or morph it, queuing every change.
 * A single updatePersistentStore call then writes the queued changes. At this level records are
 * matched by their URI, and display names come from the fixed path with the URI as the fallback.
 * The class declares no persistent fields of its own, so the static registration block and the
 * field-index callbacks at the end pass all real field work to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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

public class DirectoryJdo extends FileSystemContentJdo
    implements Directory, PersistenceCapable
{
    /**
     * Shared by the static and instance methods alike; the persist entry points log ENTRY and EXIT
     * lines through it at debug level.
     */
    private static Logger log_ = LogFactory.getLogger( DirectoryJdo.class );

    /**
     * Class name of the OM object represented by this JDO 
     */
    static final String OBJECT_CLASS_NAME = 
        Directory.class.getName();

    /**
     * @see BaseJdo#getClassName()
     */
    public String getClassName()
    {
        // Returns the name of the Directory model interface, not the name of this JDO class, so
        // callers see the model type that the record stands for.
        return OBJECT_CLASS_NAME;
    }


    /**
     * Constructor for DirectoryJdo
     *     
     * */
    public DirectoryJdo( Guid guid, TopologyActionContext ctx )
    {
        // The fields are set in a fixed order. The primary key is built from the GUID and the
        // context version, so the GUID must be set first. lastModifiedBy copies createdBy, so
        // createdBy must be set before it.
        super();

        try
        {
            // Set the GUID, generating a new one if none is given

            if ( guid == null )
            {
                // A null guid gets a freshly generated unique one. Paths that must keep an
                // existing identity, such as the morph in persistJdo, pass the old GUID instead.
                this.setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                this.setGuid( guid );
            }

            // Set the primary key -- guid/ctx.getVersion()

            this.setPk( constructPk( this.getGuid(), ctx.getVersion() ) );

            // Version

            this.setVersion( ctx.getVersion() );

            // Set run ID

            this.setRunId( ctx.getRequestContext().getRunId() );

            // Set priority 

            this.setPriority( ctx.getRequestContext().getPriority() );

            // Set deleted flag
            this.setDeleted( false );

            // Set createdBy
             
            if (ctx.getSessionContext() !=null && ctx.getSessionContext().isRegularUser() )
            {
                // A user name is recorded only when a session context exists and belongs to a
                // regular user. A missing session and a non-regular user both fall through to the
                // fixed label below.
                this.setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                this.setCreatedBy( "system" );
            }
            
            //set lastModifiedBy
            
            this.setLastModifiedBy( this.getCreatedBy() );

            //set lastModifiedTime
            
            this.setLastModifiedTime( System.currentTimeMillis() );
            
            // Called from both constructors, so the attribute-priority cache is prepared however
            // the object is created.
            setAttrPrioCache();
        }
        catch ( Exception ex )
        {
           // A failure while filling the fields, such as a context without a request context, is
           // printed and logged but not rethrown. The caller gets the object with whatever fields
           // were set before the failure.
           ex.printStackTrace();
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex ); //$NON-NLS-1$
        }
        return;
    }

    public DirectoryJdo()
    {
        // This no-argument form sets no GUID, key or version. jdoNewInstance uses it, and so does
        // the static registration block for its prototype instance.
        setAttrPrioCache();
    }

    /**
     * 
     * Get all of the specified objects
     * 
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {

        // Limits the inherited query to this class and the context's version; excludeSubclass is
        // passed on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( DirectoryJdo.class,
                       ctx.getVersion(),
                       excludeSubclass,
                       pm );
    }

    /**
     * 
     * Get all of the specified objects with the current run ID
     * 
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx,
                                              boolean excludeSubclass )
    {

        PersistenceManager pm = ctx.getPersistenceManager();
        // Works like getAll but also filters on the request's current run ID. That is the value
        // the constructor stamps and the update path refreshes on records seen in this run.
        return getAllWithRunId( DirectoryJdo.class,
                                ctx.getVersion(),
                                ctx.getRequestContext().getRunId(),
                                excludeSubclass,
                                pm );
    }
    /**
     * 
     * garbage collect JDOs of this type
     * 
     */
    public static void gcJdo( TopologyActionContext ctx )
    {

        // Delegates to the inherited collector for this class at the context's version.
        gcJdo( DirectoryJdo.class, ctx.getVersion(), ctx );
        return;
    }

    /**
     * 
     * get all attributes at this level and higher
     *     
     */
    public Map getAllAttributes()
    {

        // This level adds no entries because the class declares no persistent fields, so the whole
        // map comes from the superclass.
        Map m = super.getAllAttributes();

        return m;
    }

    /**
     * 
     * String result = generateDisplayName()
     *   throws AttributeNotSetException;
     * 
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {

        boolean attrNotSet = false;

        log_.debug( "generateDisplayName() start" );
        String name = "";
        String str = "";

        // The loop body runs once. Every path ends in break or throw, so the loop serves only as a
        // target for break.
        for ( ;; )
        {
            log_.debug( "temporary hack" );

            boolean disabled = false;
            disabled = false;

             // fixedPath

            if ( !disabled )
            {
                if ( hasFixedPath() )
                {
                    str += getFixedPath();
                }
                else
                {
                    attrNotSet = true;
                }
            }
            if ( attrNotSet || str == null || str.equals( "" ) )
            {
                log_.debug( "attribute fixedPath not set" );

                name = this.generateDisplayNameWithNamingRule0();
                if ( name == null || name.equals( "" ) )
                {
                    log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                    // Thrown only when neither the fixed path nor the URI produced any text.
                    throw new AttributeNotSetException(
                                                        "DisplayName cannot be generated." );
                }
                break;
            }
            else
            {
                name += str;
            }
            break;
        }
        // The name is passed through purifyString with the same limit that getJdoKeys uses for URI
        // keys, so display names and match keys are normalised the same way.
        return purifyString( name, 192 );
    }

    /**
     * 
     * private String generateDisplayNameWithNamingRule0();
     *   throws AttributeNotSetException;
     * 
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {

        // Returns the URI text, or an empty string when the URI is unset or empty.
        // generateDisplayName turns the empty result into AttributeNotSetException.
        boolean attrNotSet = false;

        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";

        for ( ;; )
        {
            boolean disabled = false;
            boolean disabledExist = false;

            disabled = false;

             // uri

            if ( !disabled )
            {
                if ( hasURI() )
                {
                    str += getURI();
                }
                else
                {
                    attrNotSet = true;
                }
            }
            if ( disabled && !disabledExist )
            {
                log_.debug( "attribute URI is disabled and not set" );
                break;
            }
            if ( (disabled && disabledExist) || attrNotSet || str == null
                 || str.equals( "" ) )
            {
                log_.debug( "attribute URI not set or null value" );
                log_.info( "unexpected error: cannot generate displayName" );
                break;
            }
            else
            {
                name += str;
            }
            break;
        }
        return name;
    }

    /**
     * Persists the given Directory object and returns its JDO.
     * 
     * @param obj
     * @param ctx
     * @return DirectoryJdo
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static DirectoryJdo persistJdo( Directory obj,
                                               TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry point that creates a fresh, empty source-token map for this call. The
        // token-to-GUID pairs gathered into it are dropped when the call returns; persistJdo3
        // keeps them in a map the caller supplies.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Directory, TopologyActionContext)" ); //$NON-NLS-1$
        DirectoryJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Directory, TopologyActionContext)" ); //$NON-NLS-1$
        return returnValue;
    }

    public static DirectoryJdo persistJdo( Directory obj,
                                               final Map stknGuidMap,
                                               TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Directory, Map, TopologyActionContext)" ); //$NON-NLS-1$
        
        BaseJdo jdo = null;
  
        // Main entry point. It computes GUID candidates, may merge duplicate masters, delegates to
        // the six-argument persistJdo, and then writes all queued changes with one
        // updatePersistentStore call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        // Collects every change from merging and from the six-argument persistJdo. Nothing reaches
        // the store until updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // get match results
        try
        {
           guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                                    ctx.getVersion() );
           // Merging runs only when both reconciliation switches in props are on. props is not
           // declared in this class.
           if ( props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled() )
           {
              // get all the masters for this object
              List masterGuids = getGuidMasters( obj, guidMap );
  
              // merge when more than one master matches
              if ( masterGuids != null && masterGuids.size() > 1 )
              {
                 // get the BaseJdo for each master guid.
                 ArrayList masterJdos = new ArrayList();
  
                 // Looks up the record for each master GUID by index, so masterJdos lines up with
                 // masterGuids. A master without a record adds a null entry, and the merge loop
                 // skips it.
                 for ( int i = 0; i < masterGuids.size(); i++ )
                 {
                    Guid aMasterGuid = (Guid) masterGuids.get( i );
                    masterJdos.add( i, getJdoByGuidInternal( aMasterGuid,
                                                             ctx ) );
                 }
  
                 // determine the jdo to keep
                 BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                 // When no durable record can be chosen, the whole merge is skipped and the GUID
                 // order stays as computed.
                 if ( durableJdo != null ) {
  
                 // after getting durableJdo remove it from list of jdo masters
                 masterJdos.remove( durableJdo );
  
                 // move the durable jdo's guid to the front of the guid list
                 GuidResult gResult = getGuidResult( guidMap, obj );
                 // The GUID list is edited in place, so later reads of guidMap see the new order.
                 // For example, with [g2, g1, g3] and g1 as the durable GUID, removing g1 leaves
                 // [g2, g3], and inserting at index 0 gives [g1, g2, g3].
                 List guids = gResult.getGuidList();
                 Guid durableGuid = durableJdo.getGuid();
                 guids.remove( durableGuid );
                 guids.add( 0, durableGuid );
  
                 // merge the remaining masters into the durable one
                 for ( int i = 0; i < masterJdos.size(); i++ )
                 {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get( i );
  
                    if ( transientJdo != null )
                    {
                       // merge transient into durable, durable has greater
                       // significance
                       MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap,
                                              0, ctx );
                    }
                 }
                 }
              }
           }
  
           // With GUID aliasing on, GUIDs are correlated here before the persist. The same flag
           // later controls the updateGuids write through a direct connection.
           if ( props.getTopomgrGuidAliasing() == true )
           {
              // correlate GUIDs prior to persistJdo
              correlateGuids( guidMap, ctx.getVersion() );
           }
        }
        catch ( Throwable ex )
        {
           // Any failure in guid computation, merging or correlation is logged and reported
           // as a MissingKeyException, so nothing is persisted from a null or partial
           // guidMap.
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
           // The new exception carries only the localized message. The original cause is kept only
           // in the log entry above.
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }

        // Any failure in guid computation, merging or correlation is logged and reported
        // as a MissingKeyException, so nothing is persisted from a null or partial
        // guidMap.
        jdo = DirectoryJdo.persistJdo( obj, guidMap, ctx, new HashSet(),
                                           updateMap, stknGuidMap );
        // Writes every change queued by the merge and by the six-argument persistJdo. This happens
        // before the GUID table update that follows.
        updatePersistentStore( updateMap, ctx, stknGuidMap );
        log_.debug( "Updating GUIDs" ); //$NON-NLS-1$
        if ( props.getTopomgrGuidAliasing() == true )
        {
           // The raw connection comes from a cast to KodoPersistenceManager, so this path needs
           // that persistence manager. The finally block closes the connection whatever
           // updateGuids does.
           Connection conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager() ).getConnection();
           try
           {
              updateGuids( guidMap, conn );
           }
           finally
           {
              try
              {
                 conn.close();
              }
              catch ( Exception ex )
              {
                 // A failure to close is only logged, so it cannot replace an exception thrown by
                 // updateGuids.
                 log_.error( "Unexpected error", ex );
              }
           }
        }
        log_.debug( "Updating GUIDs - done" ); //$NON-NLS-1$

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Directory, Map, TopologyActionContext)" ); //$NON-NLS-1$

        // jdo was returned by the six-argument persistJdo, whose declared type is DirectoryJdo, so
        // this cast cannot fail. The result is null when that method found no usable record.
        return (DirectoryJdo) jdo;
    }

    /**
     * Create or update a DirectoryJdo from the given Directory object.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @return DirectoryJdo
     */
    public static DirectoryJdo persistJdo( Directory obj, List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // check to see if we have seen this object yet...
        BaseJdo jdo = null;
        // Finds or creates the record for obj and only queues changes in updateMap; nothing is
        // written to the store here. There are four cases: no existing record (create), a record
        // of this class or a subclass (update), a record of a superclass (morph), and a record of
        // an unrelated class (log only).
        DirectoryJdo returnValue = null;

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // The lookup checks the queued records first by top GUID, so an object already handled in
        // the same batch is reused rather than created again.
        jdo = findJdo( obj, guidMap, ctx, updateMap );
        if ( jdo == null )
        {
           // A new record takes the top GUID from guidMap. Without one there is no identity to
           // store, so the call fails with MissingKeyException.
           Guid masterGuid = getTopGuid( guidMap, obj );
           if ( masterGuid == null )
           {
              log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) ); //$NON-NLS-1$ //$NON-NLS-2$
              throw new MissingKeyException();
           }
           DirectoryJdo newJdo = new DirectoryJdo( masterGuid, ctx );

           // put the new jdo's GUID into the map
           try
           {
              if ( obj.hasSourceToken() )
              {
                 // An object with a source token maps that token to a single GUID. Objects without
                 // a token share the empty-string key, whose value is a Set that gathers all their
                 // GUIDs. For example, two tokenless directories with GUIDs A and B leave that key
                 // holding {A, B}.
                 stknGuidMap.put( obj.getSourceToken(), masterGuid );
              }
              else
              {
                 if ( stknGuidMap.containsKey( "" ) )
                 {
                    // The set is changed in place and then stored again under the same key. After
                    // the remove and put, the map holds the same set object.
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
           catch ( AttributeNotSetException ex )
           {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
           }

           // The new record is queued before updateJdoByObj runs. Any findJdo call made during
           // that update then finds it by GUID in updateMap instead of creating a duplicate.
           updateMap.add( newJdo, new JdoNewUpdate( newJdo ) );
           log_.debug( "Adding object " + newJdo + " to updateMap with GUID "
                       + masterGuid );
           try
           {
              newJdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                                     stknGuidMap, attrPriosFromDb );
           }
           catch ( GuidExistsException ex )
           {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
              // Logged and rethrown unchanged, so callers can still catch GuidExistsException by
              // type.
              throw ex;
           }
        }
        else
        {
           // must be a DirectoryJdo or we won't return a valid jdo
           updateMap.add( jdo, new JdoNoOpUpdate( jdo ) );

           // check class level attribute priorities stored in db.
           if ( jdo != null && jdo.hasAttrPrios() )
           {
              // The stored class-level priorities are read before the update so that
              // updateJdoByObj can weigh incoming values against them. The create path passes null
              // here.
              attrPriosFromDb = jdo.getAttrPrios();
              if ( attrPriosFromDb != null )
              {
                 log_.debug( "Prioritization: attrPriosFromDb is: "
                             + attrPriosFromDb );
              }
           }

           // put the jdo's GUID into the map
           try
           {
              if ( obj.hasSourceToken() )
              {
                 stknGuidMap.put( obj.getSourceToken(), jdo.getGuid() );
              }
              else
              {
                 if ( stknGuidMap.containsKey( "" ) )
                 {
                    Set s = (Set) stknGuidMap.get( "" );
                    s.add( jdo.getGuid() );
                    stknGuidMap.remove( "" );
                    stknGuidMap.put( "", s );
                 }
                 else
                 {
                    Set s = new HashSet();
                    s.add( jdo.getGuid() );
                    stknGuidMap.put( "", s );
                 }
              }
           }
           catch ( AttributeNotSetException ex )
           {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
           }

           // Make sure the deleted flag is undone if necessary
           if ( jdo.getDeleted() )
           {
              // A deleted record is revived by queuing deleted=false rather than by setting the
              // field directly.
              updateMap.add( jdo, new JdoPrimitiveUpdate( jdo,
                                                          "deleted",
                                                          new Boolean(
                                                                       false ) ) );
           }

           // upgrade the record to the higher priority of the incoming
           // data source
           if ( ctx.getRequestContext().getPriority() < jdo.getPriority() )
           {
              // A smaller number means a higher priority. The record takes the incoming priority
              // only when that number is smaller. For example, stored 5 and incoming 3 queues
              // priority 3, while incoming 7 leaves 5 unchanged.
              updateMap.add( jdo, new JdoPrimitiveUpdate( jdo,
                                                          "priority",
                                                          new Integer(
                                                                       ctx.getRequestContext().getPriority() ) ) );
           }

           // check for type casting
           if ( DirectoryJdo.class.isAssignableFrom( jdo.getClass() ) == true )
           {
              // right type...
              try
              {
                 ( (DirectoryJdo) jdo ).updateJdoByObj( obj, guidMap, ctx,
                                                        processedObjs,
                                                        updateMap,
                                                        stknGuidMap,
                                                        attrPriosFromDb );
              }
              catch ( GuidExistsException ex )
              {
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
                 throw ex;
              }

              // update the run ID if it changed
              if ( jdo.getRunId() != ctx.getRequestContext().getRunId() )
              {
                 // The run ID is compared after the update, and a new value is queued when it
                 // differs. getAllWithRunId filters on this value.
                 updateMap.add( jdo, new JdoPrimitiveUpdate( jdo,
                                                             "runId",
                                                             new Long(
                                                                       ctx.getRequestContext().getRunId() ) ) );
              }
           }
           else if ( jdo.getClass().isAssignableFrom( DirectoryJdo.class ) == true )
           {
              // object already exists with a superclass type
              log_.debug( "Need to morph - Object exists with super class "
                          + jdo.getClass() );

              // need to morph
              DirectoryJdo diffJdo;
              try
              {
                 // The replacement object takes the old GUID and primary key, so it carries the
                 // existing identity rather than a new one.
                 diffJdo = new DirectoryJdo( jdo.getGuid(), ctx );
                 diffJdo.setPk( jdo.getPk() );
             }
             catch ( AttributeNotSetException ex )
             {
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                 // Without the old GUID or key the morph cannot keep the identity, so the failure
                 // is reported as a missing key.
                 throw new MissingKeyException();
              }
              // need to copy from old jdo to new one
              jdo.copyJdo( diffJdo, updateMap );
              // replace the old jdo with the new one
              morphJdo( jdo, diffJdo, updateMap );

              // now update the new jdo
              try
              {
                 // Incoming values are applied after the stored values were copied across. They
                 // therefore override copied values wherever updateJdoByObj sets them.
                 diffJdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                                         updateMap, stknGuidMap,
                                         attrPriosFromDb );
              }
              catch ( GuidExistsException ex )
              {
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
                 throw ex;
              }
           }
           else
           {
              // object exists with a conflicting type
              try
              {
                 // When the classes conflict, this branch only logs and queues nothing beyond the
                 // no-op entry. The lookup below then fails its cast and raises
                 // GuidExistsException, unless the record's GUID is unset.
                 log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid().toString(), //$NON-NLS-1$ //$NON-NLS-2$
                                                                                        "DirectoryJdo", //$NON-NLS-1$
                                                                                        jdo.getClass().getName() } ) );
              }
              catch ( AttributeNotSetException ex )
              {
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
              }
           }
        }
        // check for type casting
        DirectoryJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
           // The record is looked up again instead of being carried over from each branch. On the
           // create path, the new record is found by its GUID in updateMap.
           bjdo = findJdo( obj, guidMap, ctx, updateMap );
           objToReturn = (DirectoryJdo) bjdo;
        }
        catch ( ClassCastException ex )
        {
           // A record of another class under this GUID becomes a GuidExistsException. If that
           // record's GUID cannot be read, the failure is only logged and the method goes on to
           // return null.
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );

           try
           {
              bjdo.getGuid();
              throw new GuidExistsException(jdo.getGuid(), jdo);
           }
           catch ( AttributeNotSetException iex )
           {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
           }
           catch ( GuidExistsException iex )
           {
              // yes we want to log and rethrow.
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
              throw iex;
           }
        }

        if ( objToReturn != null && objToReturn instanceof DirectoryJdo )
        {
           returnValue = (DirectoryJdo) objToReturn;
        }
        else
        {
           // Runs the URI-based test lookup only for the mismatches it logs. Its result is
           // discarded and null is returned.
           findJdoTest( obj, ctx, updateMap );
           log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DirectoryJdo"} ) );
        }

        return returnValue;
    }

    /**
     * Persists the given Directory object using the given source token map.
     * 
     */
    public static DirectoryJdo persistJdo3( Directory obj,
                                                   TopologyActionContext ctx,
                                                   Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.Directory, TopologyActionContext, Map" ); //$NON-NLS-1$

        DirectoryJdo returnValue = null;
        // Same as the two-argument entry point, except that the caller's stknGuidMap is filled, so
        // the token-to-GUID pairs remain available after the call.
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.Directory, TopologyActionContext, Map" ); //$NON-NLS-1$

        return returnValue;
    }

    /**
     * 
     * Returns the JDO for the GUID of the given object, or null if it has none.
     * 
     */
    public static BaseJdo getJdoByGuid( Directory obj,
                                            TopologyActionContext ctx )
    {

        // does the Guid exist?

        try
        {
            // Uses only a GUID that obj already carries and computes none. An unset GUID gives
            // null, just as an absent one does.
            if ( obj.hasGuid() && obj.getGuid() != null )
            {
                // yes

                return getJdoByGuid( obj.getGuid(), ctx );
            }
            else
            {
                // no

                return null;
            }
        }
        catch ( AttributeNotSetException ex )
        {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
        return null;
    }

    /**
     * This method only returns master GUID jdos.
     * 
     */
    public static BaseJdo getJdo( Directory obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // get matches for GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
           guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                                    ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
           // A failure in the naming computation is logged and treated as not found rather than
           // thrown.
           return null;
        }

        // The master GUID is looked up here, not the top one. A null master with a top GUID
        // present means the store has no record, so the method returns null. No GUID at all is a
        // missing key.
        Guid guid = getMasterGuid( guidMap, obj );
        if ( guid == null )
        {
           if ( getTopGuid( guidMap, obj ) == null )
           {
              throw new MissingKeyException();
           }
           return null;
        }

        try
        {
           BaseJdo result = null;

           result = getJdoByGuidInternal( guid, ctx );

           return result;
       }
        catch ( Throwable ex )
        {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
           return null;
        }
    }

    /**
     * Look for the object denoted by the given GUID in the updateMap and get it
     * if it exists.  If it is not in the updateMap, then do a getJdoByGuid
     */
    public static BaseJdo findJdo( Directory obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // The queued records are matched on the top GUID, but the store lookup below uses the
        // master GUID; both are read separately from guidMap.
        Guid guid = getTopGuid( guidMap, obj );
        if ( guid == null )
        {
           log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) ); //$NON-NLS-1$ //$NON-NLS-2$
           throw new MissingKeyException();
        }
        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // A linear scan in which the first queued record with an equal GUID wins, whatever its
        // class. The type checks in the six-argument persistJdo then decide how to handle it.
        Set updatedJdos = updateMap.getJdos();
        for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
           BaseJdo j = (BaseJdo) iter.next();

           try
           {
              if ( j.getGuid().equals( guid ) == true )
               {
                  log_.debug( "Found jdo " + j + " for object " + obj
                              + " with GUID " + guid );
                  return j;
              }
           }
           catch ( AttributeNotSetException ex )
           {
              // A queued record without a GUID is logged and skipped, and the scan goes on.
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
           }
        }

        Guid masterGuid = getMasterGuid( guidMap, obj );

        if ( masterGuid == null )
        {
           return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx );

    }

    /**
     * Look for the object denoted by the information (e.g. URI) within the given
     * Directory object.  If it is not in the updateMap, then do a 
     * getJdo
     */
    public static BaseJdo findJdo( Directory obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // Tries the URI match at this level first, then the superclass lookup. A
        // MissingKeyException from the first step is held back and raised again only if the
        // superclass lookup throws one too.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch ( MissingKeyException mkex )
        {
            missingKey = true;
        }
        try
        {
            return FileSystemContentJdo.findJdo( obj, ctx, updateMap );
        }
        catch ( MissingKeyException mkex )
        {
            // at this point, if we also threw a missingkey, pass the originator

            if ( missingKey == true )
            {
                throw new MissingKeyException(
                                               "com.seldelor.platform.model.topology.sys.Directory" );
            }
        }
        // Reached when neither step found a record. This includes the case where the superclass
        // threw but this level had keys; that exception is dropped and null is returned.
        return null;
    }

    public static BaseJdo findSpecificJdo( Directory obj,
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // The keys are computed once and used for every queued record. The finally block
            // clears them on every exit, including when an exception is thrown.
            Set updatedJdos = updateMap.getJdos(); // get modified JDOs
            objKeys = getJdoKeys( obj, ctx, updateMap );

            for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                BaseJdo j = (BaseJdo) iter.next();

                // Only queued DirectoryJdo records are compared by URI. When none matches, getJdo
                // searches the store by master GUID.
                if ( (j instanceof DirectoryJdo)
                     && ( (DirectoryJdo) j ).sameJdo( obj, objKeys, ctx,
                                                      updateMap ) == true )
                {
                    return j;
                }
            }
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Look for the object denoted by the information (e.g. URI) within the given
     * Directory object.  If it is not in the updateMap, then do a 
     * getJdo
     */
    public static BaseJdo findJdoTest( Directory obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // Works like findJdo but goes through sameJdoTest, which logs each URI mismatch. It does
        // not hold back MissingKeyException the way findJdo does.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }
        return FileSystemContentJdo.findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest( Directory obj,
                                                   TopologyActionContext ctx,
                                                   JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos(); // get modified JDOs

        for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();

            if ( (j instanceof Directory)
                 && ( (DirectoryJdo) j ).sameJdoTest( obj, ctx, updateMap ) == true )
            {
                return j;
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );

        if ( jdo != null )
        {
            return jdo;
        }
        return null;
    }

    /**
     * Test to see if the JDO and OM object are the same or not, following
     * the updated attributes via calls to findLatestValue().
     */
    public boolean sameJdo( Directory obj,
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap )
    {
        // Compares only the URI. findLatestValue receives both the stored field and updateMap, so
        // a URI change that is queued but not yet stored is taken into account. For example, keys
        // {"URI": "file:/a"} against a record whose URI is "file:/a" gives true. A key map without
        // a URI gives false, so an object with no URI never matches a queued record here.
        boolean notSame = false;

        if ( notSame == false )
        {
            if ( objKeys.get( "URI" ) != null )
            {
                String objVal = (String) objKeys.get( "URI" );
                String jdoVal = (String) findLatestValue( this, "URI",
                                                          LogicalContentJdo.jdoGetURI_( this ),
                                                          updateMap );

                if ( stringCompare( objVal, jdoVal ) == false )
                    {
                    notSame = true;
                }
            }
            else
            {
                // since there are no keys, just say we're not the same
                notSame = true;
            }
        }
        if ( notSame == false )
        {
            return true;
        }
        return false;
    }

    /**
     * Test to see if the JDO and OM object are the same or not, logging
     * any mismatch.
     */
    public boolean sameJdoTest( Directory obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        boolean notSame = false;

        if ( notSame == false )
        {
            try
            {
                if ( obj.hasURI() )
                {
                    // Unlike sameJdo, an object without a URI counts as the same here. Only a
                    // differing URI, or one that cannot be read, counts as a mismatch. The
                    // incoming value is purified the same way as in getJdoKeys.
                    String objVal = purifyString( obj.getURI(), 192 );
                    String jdoVal = (String) findLatestValue( this, "URI",
                                                              LogicalContentJdo.jdoGetURI_( this ),
                                                              updateMap );

                    if ( stringCompare( objVal, jdoVal ) == false )
                        {
                        notSame = true;
                        // A new Exception is logged only to record the call stack at the point of
                        // the mismatch.
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.Directory", jdoVal, objVal } ), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
               log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Directory", "URI"} ), //$NON-NLS-1$ //$NON-NLS-2$
                           new Exception());

               notSame = true;
            }
        }
        if ( notSame == false )
        {
            return true;
        }
        return false;
    }

    /**
     * getKeys
     * 
     * returns a map (of String to String) containing the information 
     * from the given object that can be used to identify an existing object:
     * the attribute name (URI) as the key and its value as the string value.
     */
    public static Map getJdoKeys( Directory obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    {
        // The URI is the only key. An unset URI leaves the map empty, and sameJdo treats an empty
        // map as no match. A URI that cannot be read is logged, and the map is returned without
        // it.
        Map keys = new HashMap( 13 );

        try
        {
            if ( obj.hasURI() )
            {
                keys.put( "URI", purifyString( obj.getURI(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
           log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Directory", "URI"} ), //$NON-NLS-1$ //$NON-NLS-2$
                       new Exception());
       }
        return keys;
    }

    /**
     * Test whether the given JDO has the same fixed path as this one.
     */
    public boolean similarJdo( DirectoryJdo obj )
    {
        // Compares fixed paths read straight from the persistent fields, ignoring updateMap. Both
        // must be non-null and equal. For example, two records with the fixed path "/opt/x" are
        // similar, but a null path on either side is not.
        if ( obj == null )
        {
            // easy! can't be the same!
            return false;
        }
        boolean notSimilar = false;

        if ( notSimilar == false )
        {
            if ( LogicalContentJdo.jdoGetfixedPath_( DirectoryJdo.this ) != null
                 && LogicalContentJdo.jdoGetfixedPath_( obj ) != null )
            {
                String objVal = LogicalContentJdo.jdoGetfixedPath_( DirectoryJdo.this );
                String jdoVal = LogicalContentJdo.jdoGetfixedPath_( obj );

                if ( objVal.equals( jdoVal ) == false )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if ( notSimilar == false )
        {
            return true;
        }
        return false;
    }

    public void updateJdoByObj( Directory obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // for updateJdo in inherited classes

        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processedObjs check, so it is recorded even when obj
        // is skipped below.
        classNames.add( DirectoryJdo.OBJECT_CLASS_NAME );

        // for attribute priority
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null )
        {
           // get priority of incoming data source
           incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
           // retrieve class level attribute priorities stored in db.
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }

        // check processedObjs to see if we have seen this obj yet

        if ( processedObjs.contains( obj ) == true )
        {
            // An object already in processedObjs is not updated again in the same pass.
            return;
        }

        try
        {
           
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            /*************************************************************
             * BEGIN bidiFormat manipulation
             *************************************************************/
            if ( hasBidiFormat() == true )
            {
                // A format already stored on the record takes precedence. Flags 1 and 2 only fill
                // in a format when none is stored.
                bidiFormat = getBidiFormat();
            }

            // flag 2: use the existing or the object's format
            // flag 1: use the existing format or auto detection
            // flag 3 or 4: no transformation

            if ( obj.hasBidiFlag() == true )
            {
                int bidiFlag = obj.getBidiFlag();

                // For example, flag 2 with no stored format and an incoming format X gives X. Flag
                // 1 with no stored format asks BiDiEngine to detect one from obj. Flags 3 and 4
                // end the lookup and switch transformation off.
                if ( bidiFlag == 2 )
                {
                    endLookup = true;

                    if ( bidiFormat == null && obj.hasBidiFormat() == true )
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
                else if ( bidiFlag == 3
                          || bidiFlag == 4 )
                {
                    endLookup = true;

                    bidiTransform = false;
                }
            }
            // With no flag that ends the lookup, the request's format is the last source. A null
            // request format switches transformation off and leaves bidiFormat as it was.
            if ( endLookup == false )
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if ( ctxBidiFormat == null )
                {
                    bidiTransform = false;
                }
                else
                {
                    if ( bidiFormat == null )
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The chosen format is written onto the incoming obj, not onto the record. A format
            // that is absent or fails verification is set to null, so the superclass update only
            // ever sees a verified format or none.
            if ( bidiFormat != null
                 && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) == true )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }
            /*************************************************************
             * END bidiFormat manipulation
             *************************************************************/

            // call the superclass to set our inherited atts and rels

            log_.debug( "Prioritization: updateJdoByObj calling super update." );
            // The superclass update runs after the format is settled, so it reads the adjusted
            // obj.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                                  stknGuidMap, attrPriosFromDb );
        }
        catch ( Exception ex )
        {
           // MissingKeyException and GuidExistsException are rethrown with their own types. Any
           // other exception becomes a MissingKeyException that carries only the localized
           // message.
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex ); //$NON-NLS-1$
           if ( ex instanceof MissingKeyException )
           {
                throw (MissingKeyException) ex;
            }
           else if ( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException) ex;
            }
            else 
            {
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") ); //$NON-NLS-1$
            }
        }
    }

    /**
     * Copies the JDO object information to another JDO.
     * 
     * Used during a JDO morph operation.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Everything copied comes from the superclass levels, because this class declares no
        // persistent fields. A target of another class is logged only after that copy has already
        // run.
        super.copyJdo( copyToJdo, updateMap );

        if ( !(copyToJdo instanceof DirectoryJdo) )
        {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11" ) );
            return;
        }

        DirectoryJdo jdo = (DirectoryJdo) copyToJdo;

    }

    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // This level adds nothing; reference removal is left entirely to the superclass.
        super.removeJdoRefs( ctx );
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        // Like the form above, but limited to the given set of removed GUIDs; it still only
        // delegates.
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // Pure delegation, since this class holds no references of its own.
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    public void restoreJdo( TopologyActionContext ctx )
    {
            // Restoring only calls undelete; this level does not use ctx.
            undelete();
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep )
    {
        return this.compareJdo( o, includeDynamic, includeDeep,
                                new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap )
    {
        // this pair has already been compared
        if ( refMap.get( this, o ) != null )
        {
            // A pair already recorded in refMap gets a fresh result object for the pair and is not
            // compared again.
            return new ObjectCompareResults( this, o );
        }

        // The results come entirely from the superclass, since this level has no fields to
        // compare. Both branches below return the same value.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic,
                                                         includeDeep,
                                                         refMap );

        DirectoryJdo obj;

        try
        {
            obj = (DirectoryJdo) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                                    boolean includeDynamic,
                                                    boolean includeDeep )
    {
        // Starts with an empty TwoDimensionalMap, so pairs are tracked only within this one
        // comparison.
        return this.compareJdoForMerge( o, includeDynamic, includeDeep,
                                        new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                                    boolean includeDynamic,
                                                    boolean includeDeep,
                                                    TwoDimensionalMap refMap )
    {
        // this pair has already been compared
        if ( refMap.get( this, o ) != null )
        {
            // Pairs already seen return at once, as in compareJdo.
            return new ObjectCompareResults( this, o );
        }

        // The merge comparison is likewise done entirely by the superclass.
        ObjectCompareResults results = super.compareJdoForMerge( o,
                                                                 includeDynamic,
                                                                 includeDeep,
                                                                 refMap );

        DirectoryJdo obj;

        try
        {
            obj = (DirectoryJdo) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        return results;
    }

    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // Queries for any record of this class with the same GUID and a non-zero version. For
        // example, if rows with GUID G exist at versions 0 and 3, the query finds the version 3
        // row and the method returns true.
        String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
        String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
        List paramList = new Vector();

        // The GUID is read through the static field accessor on LogicalContentJdo and bound to
        // guidParam.
        paramList.add( LogicalContentJdo.jdoGetguid_( this ) );

        Object jdo = runQuerySingle(
                                     filter,
                                     paramDecl,
                                     paramList,
                                     DirectoryJdo.class,
                                     ctx.getPersistenceManager(),
                                     true );

        if ( jdo != null )
        {
            return true;
        }
        return false;
    }

    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    // ********** JDO Implementation *********

    /**
     * JDO-generated fields
     */
    private static int jdoInheritedFieldCount;

    /**
     * The empty arrays below describe no fields at this level. The static block passes them to
     * JDOImplHelper together with the superclass link.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /** 
     * Serial UID
     */
    private static final long serialVersionUID = 2622922484369729197L;

    /**
     * Resolved on first use through classForName and cached for the static block.
     */
    static Class fileSystemContentJdoClass = null;

    static Class directoryJdoClass = null;

    /** 
     * Registers this class with the JDO implementation.
     */
    static
    {
        // The inherited count is the offset where this class's field indexes would start. The
        // callbacks below reject every index at or above it. For example, if the superclass
        // manages 20 fields, index 5 is delegated, while index 20 gives a relative index of 0 and
        // throws.
        jdoInheritedFieldCount = FileSystemContentJdo.jdoGetManagedFieldCount();

            jdoPersistenceCapableSuperclass = (fileSystemContentJdoClass != null)?
            fileSystemContentJdoClass:(fileSystemContentJdoClass=classForName(
                "com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo"));

        // field name array

        jdoFieldNames = new String[ 0 ];

        // field type array

        jdoFieldTypes = new Class[ 0 ];

        // field flags array

        jdoFieldFlags = new byte[ 0 ];

        // Registration also hands over a prototype built with the no-argument constructor. Under
        // the JDO contract, the runtime creates new instances through that prototype's
        // jdoNewInstance.
        JDOImplHelper.registerClass((directoryJdoClass != null)?
         directoryJdoClass:(directoryJdoClass=classForName(
          "com.seldelor.topomgr.jdo.topology.sys.DirectoryJdo")), 
          jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
          jdoPersistenceCapableSuperclass, new DirectoryJdo() );
    }

    /**
     * jdoNewInstance
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid )
    {
        DirectoryJdo result = new DirectoryJdo();

        result.jdoStateManager = sm;
        // LOAD_REQUIRED tells the state manager that the fields still have to be loaded. The key
        // fields are filled from oid right away.
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId( oid );
        return result;
    }

    /**
     * jdoNewInstance
     */
    public PersistenceCapable jdoNewInstance( StateManager sm )
    {
        DirectoryJdo result = new DirectoryJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        // Same as the form above, but without an object id, so no key fields are copied.
        return result;
    }

    /**
     * jdoGetManagedFieldCount
     */
    protected static int jdoGetManagedFieldCount()
    {
        // Adds zero because this class declares no managed fields of its own.
        return ( 0 ) + FileSystemContentJdo.jdoGetManagedFieldCount();
    }

    /**
     * jdoReplaceField
     */
    public void jdoReplaceField( int index )
    {
        // Indexes below the inherited count belong to the superclasses and are delegated. The
        // empty switch rejects every other index.
        int relativeIndex = index - jdoInheritedFieldCount;

        if ( relativeIndex < 0 )
        {
            super.jdoReplaceField( index );
            return;
        }

        switch ( relativeIndex )
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * jdoReplaceFields
     */
    public void jdoReplaceFields( int[] indices )
    {
        // Each index goes through jdoReplaceField on its own, so a bad index throws after the
        // earlier indexes have already been applied.
        for ( int i = 0; i < indices.length; i++ )
        {
            jdoReplaceField( indices[ i ] );
        }
    }

    /**
     * jdoProvideField
     */
    public void jdoProvideField( int index )
    {
        // Same split as jdoReplaceField: superclass indexes are delegated and all others are
        // rejected.
        int relativeIndex = index - jdoInheritedFieldCount;
        if ( relativeIndex < 0 )
        {
            super.jdoProvideField( index );
            return;
        }

        switch ( relativeIndex )
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * jdoProvideFields
     */
    public void jdoProvideFields( int[] indices )
    {
        for ( int i = 0; i < indices.length; i++ )
        {
            jdoProvideField( indices[ i ] );
        }
    }

    /**
     * jdoCopyField
     */
    protected void jdoCopyField( DirectoryJdo sm, int index )
    {
        // Superclass indexes are delegated, and any index at this level throws because no field
        // exists here.
        int relativeIndex = index - jdoInheritedFieldCount;

        if ( relativeIndex < 0 )
        {
            super.jdoCopyField( sm, index );
            return;
        }

        switch ( relativeIndex )
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * jdoCopyFields
     */
    public void jdoCopyFields( Object o, int[] indices )
    {
        DirectoryJdo sm = (DirectoryJdo) o;
        // Both objects must share the same state manager, and that manager must be set. The cast
        // above throws for an argument that is not a DirectoryJdo.
        if ( sm.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        if ( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < indices.length; i++ )
        {
            jdoCopyField( sm, indices[ i ] );
        }
    }

    static Class classForName( String name )
    {
            try
            {
                    // A missing class becomes NoClassDefFoundError, an Error. Inside the static
                    // block this surfaces as a class initialisation failure.
                    return Class.forName( name );
            }
            catch ( ClassNotFoundException e )
            {
                    throw new NoClassDefFoundError( e.getMessage() );
            }
    }

    /**
     * writeObject
     */
    private void writeObject( java.io.ObjectOutputStream out )
                             throws java.io.IOException
    {
        // jdoPreSerialize runs first so the managed fields are loaded before default serialization
        // writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * readObject
     */
    private void readObject( java.io.ObjectInputStream in )
                            throws java.io.IOException,
                            ClassNotFoundException
    {
            // Default deserialization only; no further state is rebuilt here.
            in.defaultReadObject();
    }
}

/*
 * Maps a DB2 admin server from the platform model onto a persistent JDO object and back, adding
 * one stored field of its own, the parent DB2 system, to the fields kept by Db2ServerJdo. A
 * persist starts in persistJdo with the model object. GUIDs are computed for it, several master
 * records may be merged into one durable record, and the six-argument persistJdo then persists the
 * parent first, finds or creates the stored object and queues new, no-op, primitive or parent
 * updates in a shared JdoUpdateMap, which updatePersistentStore writes at the end. Lookups match
 * stored objects either by GUID or by key attributes: primarySAP together with keyName, or else
 * managedSystemName. The lower part implements the JDO PersistenceCapable contract for the parent
 * field, numbering it after the fields inherited from Db2ServerJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * The primarySAP, keyName, managedSystemName and guid values read below are stored by the ancestor
 * AppServerJdo and are reached through its static jdoGet accessors, so they pass through the JDO
 * state manager like the parent field here.
 */
public class Db2AdminServerJdo
    extends Db2ServerJdo
    implements Db2AdminServer, PersistenceCapable
{
    // the logger
    private static Logger log_ = LogFactory.getLogger( Db2AdminServerJdo.class );

    // name of the model interface
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer";

    /**
     * Builds a new object ready to persist: the GUID is given or freshly generated, and version,
     * run id, priority and audit fields come from the context.
     */
    public Db2AdminServerJdo( Guid guid, TopologyActionContext ctx )
    {
        // Any exception in these steps is printed and logged but not rethrown, so the constructor
        // still returns an object, possibly with some of these fields unset.
        try {
            if( guid == null ) {
                // A null guid means the caller has no master GUID to reuse, so a unique id is
                // generated and wrapped as the GUID.
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else {
                setGuid( guid );
            }
            // The primary key is built from the GUID just set and the context version, so setGuid
            // must run before this line.
            setPk( constructPk( this.getGuid(),
                                ctx.getVersion() ) );

            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            // New objects always start as not deleted; persistJdo sets deleted back to false
            // separately for existing deleted objects.
            setDeleted( false );

            // Only a session flagged as a regular user is recorded by name; a missing session
            // context or any other session records the creator as "system".
            if( ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser() ) 
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }
            // At creation the last modifier is the creator and the modification time is the
            // construction time in milliseconds.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        }
        catch( Exception ex ) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Used by jdoNewInstance and by the registration prototype in the static block; it sets no
     * GUID, key, version or audit fields.
     */
    public Db2AdminServerJdo()
    {
        setAttrPrioCache();
    }

    // get the parent
    public Db2System getParent()
        throws AttributeNotSetException
    {
        // A stored parent of null is reported as AttributeNotSetException, so callers should test
        // hasParent first, as getAllAttributes does.
        if( jdoGetparentDb2AdminServer_( this ) == null ) {
            throw new AttributeNotSetException();
        }

        return jdoGetparentDb2AdminServer_( this );
    }

    // set the parent; it is stored as a Db2SystemJdo
    public void setParent( Db2System par )
    {
        // The model parent is cast to Db2SystemJdo, so only the JDO implementation of Db2System
        // can be stored; any other implementation fails with ClassCastException.
        jdoSetparentDb2AdminServer_( this, (Db2SystemJdo) par );
    }

    public boolean hasParent()
    {
        return( jdoGetparentDb2AdminServer_( this ) != null );
    }


    /**
     * Returns every stored object of this class in the context version; excludeSubclass is passed
     * on to the shared getAll to decide whether subclass instances are included.
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( Db2AdminServerJdo.class,
                       ctx.getVersion(),
                       excludeSubclass,pm); 
    }

    /**
     * Same as getAll but also limited to the run id of the current request.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( Db2AdminServerJdo.class,
                                ctx.getVersion(),
                                ctx.getRequestContext().getRunId(), 
                                excludeSubclass,pm);
    
    }

    /**
     * Runs the shared gcJdo for this class in the context version, passing the whole context.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( Db2AdminServerJdo.class, ctx.getVersion(),ctx );
    }


    
    /** return all attributes and values in a map
     */
    public Map  getAllAttributes() {
        // Adds the parent under the key "parent" to the superclass map, only when one is set; the
        // map value is the stored Db2SystemJdo.
        Map m = super.getAllAttributes();
        
        try {
            if( this.hasParent() ) {
                m.put( "parent", this.getParent() );
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"),
                        ex );
        }
      
        return m;
    }

    


    /**
     * Builds the display name from host and primarySAP as "host:primarySAP", each taken from the
     * referenced object's own display name; for example host "hostA" and primarySAP "sapB" give
     * "hostA:sapB". Any missing or empty part hands over to rule 0.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;


        {
            log_.debug( "temporary hack" );
        }
        disabled = false;


        /** Naming rule 
        host:primarySAP
        if host or primarySAP is not set or empty,
        generateDisplayNameWithNamingRule0() is used instead.
        */
        if( hasHost() ) {
            // The host part is the display name of the referenced object, so generating it may
            // itself fall back through that object's rules.
            value = ""+( (BaseJdo)getHost() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // Only a non-empty host value moves on to primarySAP; an empty one takes the same fallback
        // as an unset host.
        if( !attrNotSet
            && ( value != null && !value.equals("") ) )
        {
            name += value;

            // primarySAP
            disabled = false;

            if( hasPrimarySAP() ) {
                value = ""+( (BaseJdo)getPrimarySAP() ).generateDisplayName();

            } else {
                attrNotSet = true;
            }
            if( !attrNotSet
                && ( value != null && !value.equals("") ) )
            {
                name += ":" + value;        
            }
            else {
                log_.debug("attribute primarySAP not set");
                // Once the host was accepted, a missing primarySAP discards the host part entirely
                // and the whole name comes from rule 0.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // Rule 0 returns an empty string only when its own fallback, rule 1, found no
                    // managedSystemName, so an empty result here means no naming rule applied.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else {
            log_.debug("attribute host not set"); 
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every successful path ends here, so the names from rules 0 and 1 are also passed through
        // purifyString with 192.
        return purifyString( name, 192 );
    }
    /**
     * Naming rule 0, "primarySAP:keyName", for example "sapB:admin1"; if either part is unset or
     * empty, the rule 1 result is returned as is, without the part already built.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        // primarySAP
        disabled = false;

        /** Naming rule 
        primarySAP:keyName
        if primarySAP or keyName is not set or empty,
        generateDisplayNameWithNamingRule1() is used instead.
        */
        
        if( hasPrimarySAP() ) {
            value = ""+( (BaseJdo)getPrimarySAP() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // disabled is set to false just above, so this branch is never taken and the decision
        // rests on attrNotSet and the value.
        if( disabled && !disabledExist )
        {
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if( ( disabled && disabledExist )
                 || attrNotSet
                 || value == null || value.equals("") )
        {
            // disabled, not set or empty: fall back to the next rule
            log_.debug("attribute primarySAP not set or null value");
            // Returns straight away, so keyName is never read when primarySAP is missing.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += value;
        }

        // keyName
        disabled = false;

        if( hasKeyName() ) {
            // keyName is a plain string here, unlike primarySAP, so its raw value is used rather
            // than a display name.
            value = ""+getKeyName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist )
        {
            log_.debug("attribute keyName is disabled and not set");
        }
        else if( ( disabled && disabledExist )
                 || attrNotSet
                 || value == null || value.equals("") )
        {
            log_.debug("attribute keyName not set or null value");
            // A missing keyName discards the primarySAP part already collected; the result is
            // managedSystemName alone, or an empty string.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += ":" + value;
        }
        return name;
    }
    /**
     * Naming rule 1 uses managedSystemName alone; when it is unset or empty the rule returns an
     * empty string, which makes generateDisplayName throw AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        // managedSystemName
        disabled = false;

        /** Naming rule 
            managedSystemName
        */
        if( hasManagedSystemName() ) {
            value = ""+getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if( ( disabled && disabledExist )
                 || attrNotSet
                 || value == null || value.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            // Only logged at info level; the empty name is returned and the caller decides to
            // throw.
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += value;
        }
        return name;
    }




    ////////////////////////////////////////
    //           persistence              //
    ////////////////////////////////////////
    public static Db2AdminServerJdo persistJdo
        ( Db2AdminServer obj,
          TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Entry point with no source-token map: a fresh empty map is created and passed to the
        // three-argument persistJdo, and the caller never sees what it collects.
        log_.debug( "ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "TopologyActionContext)" );
    
        Db2AdminServerJdo returnValue = null;
        // Invoke the method
        Map map =  new HashMap();
        
        returnValue = persistJdo( obj, map, ctx );
    
    
        log_.debug( "EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "TopologyActionContext)" );
    
        return returnValue;
    }


    /**
     * Full persist of one model object: computes GUIDs, optionally merges duplicate masters, fills
     * updateMap through the six-argument persistJdo, writes the map, and then stores the GUID
     * aliases. stknGuidMap is filled with source token to GUID entries along the way.
     */
    public static Db2AdminServerJdo persistJdo
        ( Db2AdminServer obj, Map stknGuidMap,
          TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "Map, "
                    + "TopologyActionContext)" );
    
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is handed to computeGuidResults only and is not read again in this method.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;

        // collects the JdoUpdates of both the merge and the persist steps
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Compute the GUIDs for this object
        try {
            // guidMap holds one GuidResult per object reached from obj, itself and embedded
            // objects, and the same list is passed to every later lookup in this persist.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                                     ctx.getVersion() );

            // At this point we have a guidMap containing a list of guids
            // for this object (that was passed in) and any embedded objects
            // contained within this object.  If we have an instance of this
            // object already in the CLDM, we will need to combine the data
            // from that instance and this one.
            if( props.getReconciliationEnhancementsEnabled() && 
                props.getReconciliationMergeEnabled()) {
                // More than one master GUID means the incoming object matches several stored
                // objects, which are then merged into one.
                List masterGuids = getGuidMasters( obj, guidMap );
                if( masterGuids != null &&
                    masterGuids.size() > 1 ) {
                    // we need to merge - get the ID's of the master objects

                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid;
                    for( int i = 0; i < masterGuids.size(); i++ ) {
                        aMasterGuid = (Guid)masterGuids.get( i );
                        // Each master object is loaded by GUID; an entry may be null, and such
                        // entries are skipped in the merge loop below.
                        masterJdos.add( i, getJdoByGuidInternal( 
                                            aMasterGuid, ctx ) );
                    }
                    
                    // determine which of these will be the "durable" master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( 
                        masterJdos );
                    // If MergeUtility picks no durable master, the merge is skipped and the
                    // persist continues with the GUIDs as computed.
                    if( durableJdo != null ) {

                    // now merge all the disparate masters into one
                    // first remove the durable from the list of masters
                    masterJdos.remove( durableJdo );

                    // The durable GUID is moved to the front of this object's GUID list, for
                    // example [g2, g1, g3] with durable g1 becomes [g1, g2, g3], so the lookups
                    // that follow resolve the object to the durable master.
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );

                    // run through the remaining transient masters and
                    // copy their data into the "durable" master
                    BaseJdo transientJdo;
                    // Each remaining master is merged into the durable one; the merge only queues
                    // updates in updateMap, so nothing is written before updatePersistentStore.
                    for( int i=0; i < masterJdos.size(); i++ ) {
                        transientJdo = (BaseJdo)masterJdos.get( i );
                        if( transientJdo != null ) {
                            MergeUtility.mergeCIs( durableJdo, 
                                                   transientJdo,
                                                   updateMap,
                                                   0, 
                                                   ctx );
                        }
                    }
                    }
                }
            }
           
            // make an entry in the guid table that maps the input guids to the
            // topology manager guid (if this feature has been turned on)
            if( props.getTopomgrGuidAliasing() ) {
                // When GUID aliasing is on, the input GUIDs are tied to the topology manager GUIDs
                // here, before the objects are persisted; updateGuids stores them afterwards.
                correlateGuids( guidMap, ctx.getVersion() );
            } 

        }
        catch( Throwable ex ) {
            // GUID computation and merge failures are logged and end the persist before anything
            // is written.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            // Any Throwable from GUID computation, merge or correlation becomes a
            // MissingKeyException with the Jdo.E.4 message, and the original exception is only
            // logged.
            throw new MissingKeyException
                ( TopomgrLocalizedMessages.getString( "Jdo.E.4" ) );
        }

        // A new empty set tracks the objects already handled, so one persist call shares one set
        // across the parent and this object.
        Db2AdminServerJdo jdo = persistJdo( obj, guidMap, ctx, 
                                      new HashSet(), updateMap, stknGuidMap );

        //save data from updateMap to persistent store
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        // now that all of the master CIs have been persisted, store off
        // the guid mapping that has been computed
        if( props.getTopomgrGuidAliasing() ) {
            // The JDBC connection comes from the Kodo persistence manager, so this needs a Kodo
            // persistence manager in the context; any other kind fails the cast.
            Connection conn = (Connection)
                ( (KodoPersistenceManager)ctx.getPersistenceManager() ).getConnection();
            try {
                updateGuids( guidMap, conn );
            }
            finally
            {
                try {
                    // The connection is closed even when updateGuids throws; a failure to close is
                    // only logged, so it cannot hide an exception from updateGuids.
                    conn.close();
                } catch( Exception ex ) {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );
        
        log_.debug( "EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "Map, "
                    + "TopologyActionContext)" );
    
        return jdo;
    }


    /**
     * Queues the updates for obj in updateMap without writing anything: the parent first, then
     * either a new object or updates to the existing one, morphing a stored superclass instance
     * into this class when needed. Returns the object found again afterwards, or null.
     */
    public static Db2AdminServerJdo persistJdo
        ( Db2AdminServer obj, List guidMap,
          TopologyActionContext ctx, Set processedObjs,
          JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        // persist the parent object first
        try {
            // The parent is persisted before the child so that its object is already in updateMap
            // when updateJdoByObj looks it up by GUID to set the parent reference.
            if( obj.hasParent() ) {
                persistOther( obj.getParent(), 
                              guidMap,
                              ctx, processedObjs, updateMap, stknGuidMap );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        } catch (GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            // A GuidExistsException from the parent is logged and rethrown, which stops this
            // persist; an unset parent is only logged.
            throw ex;
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // check to see if an object exists
        BaseJdo existingJdo =
            findJdo( obj, guidMap, ctx, updateMap );

        // check to see if we have a jdo object
        if( existingJdo == null ) {
            // must create a new jdo object and persist it
            Guid masterGuid = getTopGuid( guidMap, obj );
            
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}) );
                throw new MissingKeyException();
            }


            Db2AdminServerJdo jdo = new Db2AdminServerJdo( masterGuid, ctx );

            //workaround for merge: we need to know which Jdo is added and which one is exisitng one
            try {
                // stknGuidMap records which GUID each source token resolved to; objects without a
                // source token share one entry under the empty string key, whose value is a Set of
                // GUIDs rather than a single Guid.
                if( obj.hasSourceToken() ) {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                } else {
                    if( stknGuidMap.containsKey( "" ) ) {
                        Set guidSet = (Set) stknGuidMap.get( "" );
                        guidSet.add( masterGuid );

                        //force put
                        stknGuidMap.remove( "" );
                        // The same set is put back after adding, so the entry for the empty key
                        // always holds every GUID gathered so far.
                        stknGuidMap.put( "", guidSet );
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add( masterGuid );
                        stknGuidMap.put( "", guidSet );
                    }
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
         
            //
            // Set the appropriate fields (this will include
            // setting foreign key fields)
            //
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo 
                        + " to updateMap with GUID " + masterGuid );


            //update attributes from obj
            try {
                // A new object has no stored attribute priorities, so attrPriosFromDb is still
                // null here.
                jdo.updateJdoByObj( obj, guidMap, ctx, 
                                    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }  catch (GuidExistsException ex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }

          
        }
        else {
            // set it to noop first
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
        

            // The priorities stored with the existing object are handed to updateJdoByObj, which
            // parses them when the priority cache apc_ is present.
            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
               
                if ( attrPriosFromDb != null ) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //workaround for merge: we need to know which Jdo is added and which one is exisitng one
            try {
                if( obj.hasSourceToken() ) {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                } else {
                    if( stknGuidMap.containsKey( "" ) ) {
                        Set guidSet = (Set) stknGuidMap.get( "" );
                        guidSet.add( existingJdo.getGuid() );

                        //force put
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guidSet );
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", guidSet );
                    }
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
            
            // for deleted objects, set the appropriate values
            if( existingJdo.getDeleted() ) {
                // Finding a soft-deleted object again revives it by queuing deleted=false.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( 
                                   existingJdo, "deleted", new Boolean( false ) ) );
            }

            // A lower number replaces the stored priority: stored 5 with request 3 queues 3, while
            // request 7 leaves 5.
            if( ctx.getRequestContext().getPriority() < 
                    existingJdo.getPriority() ) {
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate( existingJdo, "priority",
                                       new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // See what we have.
            if( Db2AdminServerJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {

                // same class or stored class is a subclass of passed in
                // generate set of jdoUpdates.
                
                try {
                    ((Db2AdminServerJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx,
                                                               processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }  catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
                // The run id is only rewritten when it differs, so an object seen twice in one run
                // gets no second runId update.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add( existingJdo, 
                                   new JdoPrimitiveUpdate( existingJdo, "runId", 
                                           new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            }
            else if( existingJdo.getClass().isAssignableFrom( Db2AdminServerJdo.class ) )
            {
                log_.debug( "Need to morph - Object exists with super class "
                            + existingJdo.getClass() );
                // we need to create our subclass, add it to the
                // updateMap, then morph our existingJdo into it
                Db2AdminServerJdo jdo;

                try {
                    jdo =  new Db2AdminServerJdo( existingJdo.getGuid(), ctx );
                    // Reusing the existing primary key makes the new object stand for the same
                    // stored row rather than a new one.
                    jdo.setPk( existingJdo.getPk() );
                }
                catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // copy over the fields from the existingJdo that already
                // exist
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );

                // Now call the update method on our new subclass
                try {
                    jdo.updateJdoByObj( obj, guidMap, ctx,
                                              processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }  catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
            }
            else {
                // stored class is not a super or sub class of passed in
                // class.
                try {
                    // The stored object's class is unrelated to this one; only an error is logged,
                    // no update is queued, and the lookup below then fails the cast.
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", 
                                       new Object[] {existingJdo.getGuid().toString() , 
                                                     "Db2AdminServerJdo",
                                                     existingJdo.getClass().getName() } ) );
                }
                catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }

    
        //
        // We now have an instance of the jdo we want to return
        //
        Db2AdminServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again by top GUID so that the one returned is the one now
            // registered in updateMap, new, updated or morphed.
            bjdo = findJdo( obj,
                            guidMap,
                            ctx,
                            updateMap );
            objToReturn = (Db2AdminServerJdo) bjdo;
        }
        catch( ClassCastException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            try {
                bjdo.getGuid(); 
                throw new GuidExistsException
                    ( existingJdo.getGuid(),
                      existingJdo );
            }
            catch( AttributeNotSetException iex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                            iex );
            }
            catch( GuidExistsException iex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                            iex );
                throw iex;
            }

        }


        // Reached when the lookup gave null or the GUID read in the cast path failed; after
        // logging Jdo.E.6 the method returns null.
        if( objToReturn == null 
            || !( objToReturn instanceof Db2AdminServerJdo ) ) {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", 
                               new Object[] {"Db2AdminServerJdo" } ) );
        }

        return objToReturn;
    }

    //////////////////////
    public static Db2AdminServerJdo persistJdo3
        ( Db2AdminServer obj, TopologyActionContext ctx,
          Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the three-argument persistJdo with the map and context in the other order; the
        // caller's source-token map is filled as a side effect.
        log_.debug( "ENTRY: persistJdo3("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "TopologyActionContext, Map" );
    
        Db2AdminServerJdo returnValue = null;
        // Invoke the method
        returnValue = persistJdo( obj, stknGuidMap, ctx );
    
    
        log_.debug( "EXIT:  persistJdo3("
                    + "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer, "
                    + "TopologyActionContext, Map" );

        
        return returnValue;
    }

    ////////////////////////////////////////
    //           retrieve                 //
    ////////////////////////////////////////
    public static BaseJdo getJdoByGuid( Db2AdminServer obj,
                                            TopologyActionContext ctx )
    {
        // Looks up only by the GUID already set on the model object; an unset or null GUID returns
        // null without computing any GUIDs.
        try {
            if( !obj.hasGuid()
                || obj.getGuid() == null ) {
                return null;
            }
            else {
                return getJdoByGuid( obj.getGuid(), ctx );
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
        return null;
    }


    //does not use the update map
    public static BaseJdo getJdo( Db2AdminServer obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Computes the GUIDs for obj and loads the stored object under its master GUID; updateMap
        // is not consulted, so objects only queued in this persist are not found.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;

        // Compute the GUIDs for this object
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                                     ctx.getVersion() );
        } catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            // A failed GUID computation is logged and reported as not found, not as
            // MissingKeyException.
            return null;
        }

        // A missing master GUID means either obj has no top GUID, which is an error, or it is
        // simply not stored yet, which returns null.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if( masterGuid == null ) {
            // obviously, we have not stored this object so we need to
            // determine if this is an invalid object (no top level guid)
            // or if we just don't have this object stored
            if (getTopGuid( guidMap, obj ) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        // we found a master guid
        try {
            // Loading errors are logged and end as null, the same as an object not found.
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        }
        return null;
    }

    //now updateMap is used
    public static BaseJdo findJdo( Db2AdminServer obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Lookup used during persist: it first checks objects already queued in updateMap with the
        // top GUID, then falls back to the stored master object.
        Guid guid = getTopGuid( guidMap, obj );

        // Without a top GUID, obj cannot be keyed and MissingKeyException is thrown.
        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}) );
            throw new MissingKeyException();
        }

        // check to see if we just found this instance
        log_.debug( "Looking for object " + obj 
                    + " with GUID " + guid );

        // check the updatemap
        Set updatedJdos = updateMap.getJdos();
        // The first queued object with the same GUID is returned; an object whose GUID cannot be
        // read is logged and skipped.
        for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if( !j.getGuid().equals( guid ) ) {
                    continue;
                }
                else {
                    log_.debug( "Found jdo " + j + 
                                " for object " + obj + 
                                " with GUID " + guid );
                    return j;
                }
            }
            catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }
    
        // check the master ci's
        Guid masterGuid = getMasterGuid( guidMap, obj );

        if( masterGuid == null ) {
            // this object has not been stored
            return null;
        }
        
        // TODO: how does this work when we can't find it in the updateMap
        // but the masterGuidMap contains a different guid?  This is kind of
        // a bad state - should we also check to make sure it hasn't
        // already been updated?
        return getJdoByGuidInternal( masterGuid, ctx );
    }

    //findJdo-2 use updateMap
    public static BaseJdo findJdo( 
        Db2AdminServer obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // try the more specific class first
        boolean missingKey = false;

        // Searches by key attributes, first among objects of this class, then through the
        // Db2ServerJdo lookup.
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null ) {
                return jdo;
            }
        }
        catch( MissingKeyException mkex ) { 
            // A missing key here does not end the search; it only counts if the superclass search
            // also reports one.
            missingKey = true;
        }
        
        //locate superclass
        try {
            return Db2ServerJdo.findJdo( obj, ctx, updateMap );
        }
        catch( MissingKeyException mkex ) { 
            // MissingKeyException is thrown only when both searches reported it; if only the
            // superclass did, the result is null.
            if( missingKey ) {
                throw new MissingKeyException( "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer" );
            } else {
                return null;
            }
        }
    }
        
    /**
     * Matches obj against the queued objects of this class by key attributes, then falls back to
     * the GUID based getJdo.
     */
    public static BaseJdo findSpecificJdo( Db2AdminServer obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap ) 
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            //get a set of keys of the passed in object
            objKeys = getJdoKeys( obj, ctx, updateMap );
            
            for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                if( j instanceof Db2AdminServerJdo ) {
                    // Only objects of this class are compared; the first whose keys sameJdo
                    // accepts is returned.
                    if( ( (Db2AdminServerJdo)j ).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                        return j;
                    }
                }
            }
            
            //re-query  if no match is found
            BaseJdo jdo = getJdo( obj, ctx, updateMap);
            
            if( jdo != null ) {
                return jdo;
            } 
            
            return null;
        }
        finally {
            // The key map is cleared whether the method returns or throws, dropping its references
            // to the found objects.
            if( objKeys != null) {
                // release the keys
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search order as findJdo, this class first, then Db2ServerJdo, but using sameJdoTest,
     * which logs each conflicting key value.
     */
    public static BaseJdo findJdoTest( Db2AdminServer obj, 
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        //try to located more specific class
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if( jdo != null ) {
            return jdo;
        }

        //if failed to find sub-class
        return Db2ServerJdo.findJdoTest( obj, ctx, updateMap );
    }

    /**
     * Scans the queued objects with sameJdoTest and then falls back to getJdo, like
     * findSpecificJdo but without a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest( Db2AdminServer obj,
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap ) 
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if( j instanceof Db2AdminServer ) {
                if( ( (Db2AdminServerJdo)j ).sameJdoTest( obj, ctx, updateMap ) ) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap);

        if( jdo != null ) {
            return jdo;
        }
        return null;
    }

    /** determining sameness of 2 Jdo objects.
        returns true if both primarySAP and keyName of the object keys match
        the latest values of this jdo, or else if managedSystemName matches.
        a key missing from objKeys counts as a mismatch.
    */
    public boolean sameJdo( Db2AdminServer obj, Map objKeys,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Example: keys primarySAP=P and keyName="k" match a stored P and "k" and return true.
        // With no primarySAP but managedSystemName="m", the first pair fails and the stored
        // managedSystemName "m" decides.
        boolean notSame = false;

        /* primarySAP */
        if( !notSame ) {
            if( objKeys.get("primarySAP") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                // findLatestValue receives both the stored field and updateMap, so a value queued
                // earlier in this persist is compared rather than only what is stored.
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "primarySAP",
                                 AppServerJdo.jdoGetprimarySAP_( this ),
                                 updateMap );
                if( !jdoCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        /* keyName */
        if( !notSame ) {
            if( objKeys.get("keyName") != null ) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue( this, "keyName",
                                 AppServerJdo.jdoGetkeyName_( this ),
                                 updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if( !notSame ) {
            return true;
        }

        // The second rule starts over, so a mismatch in the first pair does not count against
        // managedSystemName.
        notSame = false;

        /* managedSystemName */
        if( !notSame ) {
            if( objKeys.get("managedSystemName") != null ) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue( this, "managedSystemName",
                                 AppServerJdo.jdoGetmanagedSystemName_( this ),
                                 updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if( !notSame ) {
            return true;
        }
        
        return false;
    }

    /**
       return true only if all non null attributes in this Jdo (from db) and the passed in object 
       are the 'same'. i.e., no conflicting values exists.
     */
    public boolean sameJdoTest( Db2AdminServer obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap ) 
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute unset on obj is not a mismatch; only a set attribute with a
        // differing value is. An obj with none of the three keys set therefore returns true.
        boolean notSame = false;

        /* primarySAP */
        if( !notSame ) {
            try {
                if( obj.hasPrimarySAP() ) {
                    // The primarySAP is resolved to its stored object first, so a
                    // MissingKeyException from that lookup propagates out of this method.
                    BaseJdo objVal = BindAddressJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap );
                    
                    // get latest value from jdo (the same occurance but was written in updatemap)
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "primarySAP",
                                             AppServerJdo.jdoGetprimarySAP_( this ),
                                             updateMap );

                    if( !jdoCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error
                            ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                                  new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
                                                 jdoVal, objVal } ), 
                              new Exception() );

                    }
                }
            }
            catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                // this is a programming error
                log_.error
                    ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                          new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","primarySAP"} ), new Exception() );
                notSame = true;
            }
        }

        /* keyName */
        try {
            if( !notSame && obj.hasKeyName() ) {
                // keyName is passed through purifyString with 192, the same as in getJdoKeys, so
                // the incoming value is compared in the form stored values are kept in.
                String objVal = purifyString( obj.getKeyName(), 192 );
                String jdoVal = (String)findLatestValue( this, "keyName", 
                                                         AppServerJdo.jdoGetkeyName_( this ),
                                                         updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error
                        ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                                                                       new Object[] {"com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
                                                                                     jdoVal, objVal} ), new Exception() );
                }
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            // this is a programming error
            log_.error
                ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                                                               new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","keyName" } ), new Exception() );
            notSame = true;
        }

        if( !notSame ) {
            return true;
        }

        // The managedSystemName rule gets a fresh start, so a failed primarySAP or keyName
        // comparison does not decide the result by itself.
        notSame = false;

        /* managedSystemName */
        if( !notSame ) {
            try {
                if( obj.hasManagedSystemName() ) {
                    String objVal = purifyString( obj.getManagedSystemName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "managedSystemName",
                                                             AppServerJdo.jdoGetmanagedSystemName_( this ),
                                                             updateMap );
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error
                            ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                                  new Object[] {"com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
                                                jdoVal, objVal} ), new Exception() );
                    }
                }
            }
            catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                // this is a programming error
                log_.error
                    ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                          new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","managedSystemName" } ), new Exception() );
                notSame = true;
            }
        }

        if( !notSame ) {
            return true;
        }
        return false;
    }

    //
    // getJdoKeys
    // added updateMap parameter for associations data
    public static Map getJdoKeys( Db2AdminServer obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Builds the map that sameJdo reads: "primarySAP", "keyName" and "managedSystemName", each
        // present only when set on obj and resolved without error.
        Map keys = new HashMap( 13 );

        // Ownership/reference key fields
        try {
            if( obj.hasPrimarySAP() ) {
                // The value kept is the stored object for the primary SAP, not the model object,
                // so sameJdo can compare objects with jdoCompare.
                keys.put( "primarySAP", BindAddressJdo.findJdo( obj.getPrimarySAP(),
                                                                ctx,
                                                                updateMap ) );
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            // this is a programming error
            log_.error
                ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                                                               new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","primarySAP" } ), new Exception() );
        }
        catch( MissingKeyException mkex ) {
            // If the primary SAP cannot be resolved, its key is left out, which makes the
            // primarySAP and keyName rule fail in sameJdo.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
        }

        // Other key fields
        try {
            if( obj.hasKeyName() ) {
                // Strings are passed through purifyString with 192 before being compared with
                // stored values.
                keys.put( "keyName", purifyString( obj.getKeyName(), 192 ) );
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            // this is a programming error
            log_.error
                ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                                                               new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","keyName" } ), new Exception() );
        }
        try {
            if( obj.hasManagedSystemName() ) {
                keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            // this is a programming error
            log_.error
                ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                                                               new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer","managedSystemName" } ), new Exception() );
        }
        return keys;
    }

    ////////////////////////////////////////
    //           comparison               //
    ////////////////////////////////////////
    //based on key fields of one object
    public boolean similarJdo( Db2AdminServerJdo obj ) 
    {
        // Compares two stored objects by their own fields with the same two rules as sameJdo; a
        // null field on either side is a mismatch, and a null argument returns false.
        if( obj == null ) {
            return false;
        }
        boolean notSimilar = false;

        /* primarySAP */
        if( !notSimilar ) {
            if( AppServerJdo.jdoGetprimarySAP_( this ) != null
                && AppServerJdo.jdoGetprimarySAP_( obj ) != null ) {
                // The primary SAPs are compared with their own similarJdo, recursively, rather
                // than by identity.
                if( !AppServerJdo.jdoGetprimarySAP_( this ).similarJdo
                    ( AppServerJdo.jdoGetprimarySAP_( obj )) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        /* keyName */
        if( !notSimilar ) {
            if( AppServerJdo.jdoGetkeyName_( this ) != null
                && AppServerJdo.jdoGetkeyName_( obj ) != null ) {
                // keyName is compared with equals, case-sensitive and without purifying, since
                // both values are already stored.
                if( !AppServerJdo.jdoGetkeyName_( this ).equals
                    ( AppServerJdo.jdoGetkeyName_( obj )) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if( !notSimilar ) {
            return true;
        }
        // The managedSystemName rule gets a fresh start after the first pair fails.
        notSimilar = false;
        
        /* managedSystemName */
        if( !notSimilar ) {
            if( AppServerJdo.jdoGetmanagedSystemName_( this ) != null
                && AppServerJdo.jdoGetmanagedSystemName_( obj ) != null ) {
                if( !AppServerJdo.jdoGetmanagedSystemName_( this ).equals
                    ( AppServerJdo.jdoGetmanagedSystemName_( obj )) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if( !notSimilar ) {
            return true;
        }
        
        return false;
    }


    ////////////////////////////////////////
    //        update jdo by obj           //
    ////////////////////////////////////////
    public void updateJdoByObj( Db2AdminServer obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Records this model class in the class names collected by updateMap for this persist.
        classNames.add( "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer" );

        //add for prioritization
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is kept when apc_ is null; otherwise apc_ maps the context's mss GUID to a data
        // source id and parses the stored priorities.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
        
        // An object already in processedObjs is left untouched, so an object reached again in the
        // same persist is not updated a second time.
        if( processedObjs.contains( obj ) ) {
            return;
        }
        try {
            //
            //  bidi handling: the bidi flag of obj decides where the format comes from
            //
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true; 
            // The bidi format stored on this object takes precedence; the incoming object and the
            // request are only consulted when it is unset.
            if( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }
            if( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the format from obj when none is stored; flag 1 tries automatic
                // detection from obj instead. In both cases the request context is not consulted.
                if( bidiFlag == 2 ) {
                    endLookup = true;
                    if( bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if( bidiFlag == 1 ) {
                    endLookup = true;
                    if( bidiFormat == null ) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if( bidiFlag == 3 ||
                           bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no flag, or a flag outside 1 to 4, the request context format is used when
            // nothing was found so far. Example: nothing stored and context format "F" gives "F".
            if( !endLookup ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if( ctxBidiFormat == null ) {
                    bidiTransform = false;
                }
                else if( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                } 
            }
            // The chosen format is written back into obj before super.updateJdoByObj, and an
            // unrecognised format is replaced by null.
            if( bidiFormat == null 
                || !BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }
       

                
            /*    
                  Notes to Developers.
                  When attempting to fill in a JDO include call:
                  super.updateJdoByObj() in your overriding method.
                  it should only be called once.
            */
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass applies all inherited attributes; this method adds only the parent
            // reference afterwards.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap, attrPriosFromDb );


            // parent - Db2SystemJdo
            try {
                // The parent was persisted first in persistJdo, so it is found here by GUID; if it
                // is still not found, no parent update is queued.
                if( obj.hasParent() ) {
                    Db2SystemJdo parentJdo =
                        (Db2SystemJdo) Db2SystemJdo.findJdo( obj.getParent(), guidMap,
                                                                  ctx, updateMap );
                    if( parentJdo != null ) {
                        // The parent reference is set through a queued JdoParentUpdate rather than
                        // directly, so it is written with the rest of updateMap.
                        updateMap.add( this, new JdoParentUpdate( this, 
                                                                  "parent", parentJdo, null, false ) );
                    }
                }
            }
            catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

        } catch( Exception ex ) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes a MissingKeyException with the Jdo.E.3 message, and the original
            // is only logged.
            log_.error
                ( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            }
            else if( ex instanceof GuidExistsException ) {
                throw (GuidExistsException)ex;
            }
            else {
                throw new MissingKeyException
                    ( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
            }
        }
    }

    ////////////////////////////////////////
    //           copyJdo                  //
    ////////////////////////////////////////
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) 
    {
        // Copies the inherited fields first, then the parent reference; used when morphing a
        // superclass object into this class.
        super.copyJdo( copyToJdo, updateMap );
        
        // A target of another class only gets the superclass fields, and the error is logged.
        if (copyToJdo instanceof Db2AdminServerJdo==false) {
            // this is an error
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
        }
        else
        {
            Db2AdminServerJdo jdo = (Db2AdminServerJdo) copyToJdo;

            // copy foreign key fields 
            try {
                // A null parent is not copied, so a target's existing parent is kept in that case.
                if( jdoGetparentDb2AdminServer_( this ) != null ) {
                    jdoSetparentDb2AdminServer_( jdo, jdoGetparentDb2AdminServer_( this ) );
                }
            }
            catch( Exception ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ),
                            ex );
            }
        }
    }


    ////////////////////////////////////////////////        
    //           reconciliation                     //
    /////////////////////////////////////////////
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // These four methods add nothing to the superclass behaviour; the parent reference is not
        // changed here.
        super.removeJdoRefs( ctx );
    }
    
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }
    
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }


    ///////////////////////////////////////////////////
    //           delete/restore by domain                 //
    ////////////////////////////////////////////////
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring only clears the deleted state through undelete; no context data is used.
        undelete();
    }


    ///////////////////////////////////////////////////
    //           compare                //
    /////////////////////////////////////////////////
    /** compare with another jdo; this class adds no attributes of its own
     * to the results of the superclass.
     */
    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,boolean includeDeep )
    {
        // Starts a comparison with a new pair map; the four-argument form carries the map through
        // nested comparisons.
        return compareJdo( o, includeDynamic, includeDeep, new
                           TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,boolean includeDeep,
                                            TwoDimensionalMap refMap )
    {
        // A pair already in refMap gets a fresh ObjectCompareResults instead of being compared
        // again, which stops the recursion of nested comparisons.
        if( refMap.get( this, o ) != null ) {
            // this pair was already compared
            return new ObjectCompareResults( this,o );
        }  
        // All compared attributes come from the superclass; the parent field is not compared here.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic,
                                                         includeDeep,refMap );
        try {
            Db2AdminServerJdo obj = (Db2AdminServerJdo) o;
        }
        catch( Exception ex ) {
        }
        
        return results;
    }

    /** compare for merge; this class adds no attributes of its own
     * to the results of the superclass.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
                                                    boolean includeDynamic,boolean includeDeep ) 
    {
        // Merge comparison, built the same way as compareJdo, with its own fresh pair map.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
                                                    boolean includeDynamic,boolean includeDeep,
                                                    TwoDimensionalMap refMap )
    {
        if( refMap.get( this, o ) != null ) {
            // this pair was already compared
            return new ObjectCompareResults( this,o );
        }
        // As in compareJdo, the results come from the superclass alone.
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic,
                                                                 includeDeep,refMap );
        try {
            Db2AdminServerJdo obj = (Db2AdminServerJdo) o;
        }
        catch( Exception ex ) {
        }
        return results;
    }


    /**
     * Reports whether any stored object of this class has the same GUID and a version other than
     * 0.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through AppServerJdo's accessor, so it goes through the state manager
        // when this object is managed.
        paramList.add( AppServerJdo.jdoGetguid_( this ) );

        return (runQuerySingle( filter, paramDecl, paramList, Db2AdminServerJdo.class,
                                ctx.getPersistenceManager(), true )) != null;
    }


    /**
     * Number of managed fields in all superclasses; this class's own field numbers start here.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Per-field metadata for this class only, in field-number order, registered with JDOImplHelper
     * in the static block.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * The stored parent; it should be read and written through jdoGetparentDb2AdminServer_ and
     * jdoSetparentDb2AdminServer_ so the state manager loads and tracks it.
     */
    public Db2SystemJdo parentDb2AdminServer_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Cached Class objects, filled on first use by the static block through loadClass.
     */
    static Class db2ServerJdoClass;
    static Class db2SystemJdoClass;
    static Class db2AdminServerJdoClass;

    static 
    {
        // The superclass field count must be known before any field number of this class can be
        // computed.
        jdoInheritedFieldCount = Db2ServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (db2ServerJdoClass != null) ? db2ServerJdoClass : (db2ServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo"));
        jdoFieldNames = new String[] {
            "parentDb2AdminServer_"
        };
        jdoFieldTypes = new Class[] {
            (db2SystemJdoClass != null) ? db2SystemJdoClass : (db2SystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo"))
        };
        jdoFieldFlags = new byte[] {
            26
        };
        // Registers this class's field metadata and a prototype instance with JDO; the prototype
        // is built with the no-argument constructor.
        JDOImplHelper.registerClass((db2AdminServerJdoClass != null) ? db2AdminServerJdoClass : (db2AdminServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2AdminServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2AdminServerJdo());
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so a failure in the static block
     * fails initialisation of the whole class.
     */
    static Class loadClass(String className)
    {
        Class localClass;
        try
        {
            localClass = Class.forName(className);
        }
        catch (ClassNotFoundException localClassNotFoundException)
        {
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
        return localClass;
    }

    /**
     * Adds this class's single field to the superclass count; a subclass would number its fields
     * from this total.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + Db2ServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers are absolute: with, for example, 40 inherited fields, number 40 is the parent
     * field and 39 goes to the superclass. Any number past this class's field throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int paramInt) {
        int i = paramInt - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(paramInt);
            return;
        }
        switch (i) {
        case 0:
            // The new value comes from the state manager, which is how JDO loads or replaces the
            // field.
            this.parentDb2AdminServer_ = ((Db2SystemJdo)this.jdoStateManager.replacingObjectField(this, paramInt));
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] paramArrayOfInt) {
        for (int i = 0; i < paramArrayOfInt.length; ++i)
            jdoReplaceField(paramArrayOfInt[i]);
    }

    /**
     * Hands the parent field value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int paramInt) {
        int i = paramInt - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(paramInt);
            return;
        }
        switch (i) {
        case 0:
            this.jdoStateManager.providedObjectField(this, paramInt, this.parentDb2AdminServer_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] paramArrayOfInt) {
        for (int i = 0; i < paramArrayOfInt.length; ++i)
            jdoProvideField(paramArrayOfInt[i]);
    }

    /**
     * Copies the parent field directly from another object of this class, with the same numbering
     * rule.
     */
    protected void jdoCopyField(Db2AdminServerJdo sourceObject, int paramInt) {
        int i = paramInt - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(sourceObject, paramInt);
            return;
        }
        switch (i) {
        case 0:
            this.parentDb2AdminServer_ = sourceObject.parentDb2AdminServer_;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both objects must be managed by the same non-null state manager; otherwise an exception is
     * thrown before any field is copied.
     */
    public void jdoCopyFields(Object sourceObject, int[] paramArrayOfInt) {
        Db2AdminServerJdo sourceObjectTyped = (Db2AdminServerJdo)sourceObject;
        if (sourceObjectTyped.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < paramArrayOfInt.length; ++i)
            jdoCopyField(sourceObjectTyped, paramArrayOfInt[i]);
    }

    /**
     * Creates a managed instance for the given state manager with jdoFlags set to 1.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        Db2AdminServerJdo jdo = new Db2AdminServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Like the other jdoNewInstance, and also copies the key fields from the given object id into
     * the new instance.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object paramObject)
    {
        Db2AdminServerJdo jdo = new Db2AdminServerJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(paramObject);
        return jdo;
    }

    /**
     * Without a state manager, or when the field is already loaded, the field is returned
     * directly; otherwise the state manager supplies it, which may load it.
     */
    public static final Db2SystemJdo jdoGetparentDb2AdminServer_( Db2AdminServerJdo jdo )
    {
        if (jdo.jdoStateManager == null)
            return jdo.parentDb2AdminServer_;
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.parentDb2AdminServer_;
        return (Db2SystemJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.parentDb2AdminServer_);
    }

    /**
     * With a state manager, the change goes through setObjectField so it is tracked; without one,
     * the field is simply assigned.
     */
    public static final void jdoSetparentDb2AdminServer_( Db2AdminServerJdo jdo, Db2SystemJdo parentDb2AdminServer )
    {
        if (jdo.jdoStateManager == null) {
            jdo.parentDb2AdminServer_ = parentDb2AdminServer;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.parentDb2AdminServer_, parentDb2AdminServer);
    }

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as it is unchanged.
     */
    private static final long serialVersionUID = -4504421754465821871L;

    /**
     * jdoPreSerialize lets the state manager prepare the fields before default serialization
     * writes them.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Reads the fields with default deserialization only.
     */
    private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
        paramObjectInputStream.defaultReadObject();
    }
}

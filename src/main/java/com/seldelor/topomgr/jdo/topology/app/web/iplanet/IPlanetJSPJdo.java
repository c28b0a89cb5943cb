package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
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

public class IPlanetJSPJdo extends WebModuleJdo implements PersistenceCapable, IPlanetJSP
{
    private static final long serialVersionUID = 3265739536276496845L;

    private static Logger log_ = LogFactory.getLogger( IPlanetJSPJdo.class );

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP";

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebModuleJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJSPJdo;

    // JDO metadata registration; this class declares no managed fields of its own
    static
    {
        // Must be read before registerClass below. The field-dispatch methods use this count to
        // decide which indices go to the superclass.
        jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$web$WebModuleJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebModuleJdo
                : ( class$Lcom$collation$topomgr$jdo$topology$app$web$WebModuleJdo = class$( "com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo" ) );
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registers the empty field metadata with a prototype instance created by the no-argument
        // constructor. Because the arrays are empty, every managed field is inherited.
        JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJSPJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJSPJdo
                : ( class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJSPJdo = class$( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetJSPJdo" ) ),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IPlanetJSPJdo() );
    }

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    
    /**
     * A null guid gets a freshly generated one. The pk is built from the guid and the context
     * version. Only a regular session user is recorded as creator; anything else is recorded as
     * "system". Exceptions are logged but not rethrown, so the caller receives an instance holding
     * whatever was set before the failure.
     */
    public IPlanetJSPJdo( Guid guid,
                          TopologyActionContext ctx )
    {
        try
        {
            if ( guid == null )
            {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                this.setGuid( guid );
            }
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            if ( ctx.getSessionContext() != null &&
                 ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }

            // On creation, the last modifier and creator are the same.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            this.setAttrPrioCache();

        } catch( Exception ex )
        {
            ex.printStackTrace();

            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Used for the registration prototype and by jdoNewInstance. It sets only the attribute
     * priority cache.
     */
    public IPlanetJSPJdo()
    {
        this.setAttrPrioCache();
    }

    /**
     * Returns all persistent <code>IPlanetJSPJdo</code> instances in the store.
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll( IPlanetJSPJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Returns all persistent <code>IPlanetJSPJdo</code> instances with a 
     * particular RunId in the store.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, 
                                              boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Restricted to the current request's runId and version.
        return getAllWithRunId( IPlanetJSPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm );
    }


    /**
     * Removes instances that have been deleted in the datastore.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Limited to this class and the context version.
        gcJdo( IPlanetJSPJdo.class, ctx.getVersion(), ctx );
    }

    
    /**
     * Returns a mapping of all the attributes of this object as a Map.
     *
     * @return A Map containing the attributes collected by the superclass.
     */
    public Map getAllAttributes(){
         // Adds nothing to the superclass attributes.
         Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * If fileName is set and non-empty, it is the display name. Otherwise naming rule 0 is used.
     * The ""+ concatenation turns a null value into the text "null", so only an unset or empty
     * fileName falls back. An empty result from the rules raises AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );

        String name="";
        String fieldValue="";
        boolean attrNotSet=false;
        log_.debug( "temporary hack" );
        boolean disabled = false;

        disabled = false;
        if ( this.hasFileName() )
        {
            fieldValue = ""+getFileName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( !attrNotSet && fieldValue!=null && !fieldValue.equals( "" ) )
        {
            name=name+fieldValue;
        }
        else
        {
            log_.debug( "attribute fileName not set" );
            name = generateDisplayNameWithNamingRule0();
            if (name==null || name.equals("") )
            {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The display name is limited with the same purifyString length of 192 used for the key
        // values.
        return purifyString(name, 192);
    }


    /**
     * Joins the parent's display name, fileName and name with ":". For example, parent "srv1",
     * fileName "index.jsp" and name "index" give "srv1:index.jsp:index". Any missing part abandons
     * the join and returns rule 1's result instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );

        String name="";
        String fieldValue="";
        boolean attrNotSet=false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false ;
        if ( hasParent() )
        {
            // The parent's own display name is generated here, so an AttributeNotSetException from
            // the parent propagates to the caller.
            fieldValue = ""+((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute parent is disabled and not set" );
        }
        else if ( ( disabled && disabledExist ) || attrNotSet ||
                  fieldValue==null ||
                  fieldValue.equals("") )
        {
                log_.debug( "attribute parent not set or null value" );
                name = generateDisplayNameWithNamingRule1();
                log_.debug( "name0="+name );
                return name;
        }
        else
        {
            name=name+fieldValue;
        }

        disabled = false ;
        if ( this.hasFileName() )
        {
            fieldValue = ""+getFileName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute fileName is disabled and not set" );
        }
        else if ( ( disabled && disabledExist ) || attrNotSet ||
                  fieldValue==null ||
                  fieldValue.equals("") )
        {
                log_.debug( "attribute fileName not set or null value" );
                name = generateDisplayNameWithNamingRule1();
                log_.debug( "name0="+name );
                return name;
        }
        else
        {
            name=name+":"+fieldValue;
        }

        disabled = false ;
        if ( this.hasName() )
        {
            fieldValue = ""+getName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute name is disabled and not set" );
        }
        else if ( ( disabled && disabledExist ) || attrNotSet ||
                  fieldValue==null ||
                  fieldValue.equals("") )
        {
                log_.debug( "attribute name not set or null value" );
                name = generateDisplayNameWithNamingRule1();
                log_.debug( "name0="+name );
                return name;
        }
        else
        {
            name=name+":"+fieldValue;
        }

        return name;    }

    /**
     * Uses managedSystemName alone. If it is unset or empty, the method returns an empty string
     * and logs it, leaving the caller to throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );

        String name="";
        String fieldValue="";
        boolean attrNotSet=false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false ;
        if ( this.hasManagedSystemName() )
        {
            fieldValue = ""+getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        }
        else if ( ( disabled && disabledExist ) || attrNotSet ||
                  fieldValue==null ||
                  fieldValue.equals("") )
        {
                log_.debug( "attribute managedSystemName not set or null value" );
                log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            name=name+fieldValue;
        }

        return name;
    }


    /**
    * Logical Persist 
     * Store data in this object in
     * relational form. If the object already exists in the store, update
     * it, else insert data.
     *
     * @param ctx A TopologyActionContext Object.
     */
    public static IPlanetJSPJdo persistJdo( IPlanetJSP obj,
                                            TopologyActionContext ctx )
                                            throws AccessException,
                                                   MissingKeyException,
                                                   GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, TopologyActionContext)" );

        IPlanetJSPJdo returnValue = null;

        // Starts with an empty source-token map that the caller does not see.
        returnValue = persistJdo( obj, new HashMap(), ctx );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * The order is fixed. First the guids are computed, then duplicate masters are optionally
     * merged, then guids are optionally aliased, then the object graph is persisted. After that
     * the queued updates are written, and only then are aliased guids updated over a raw
     * connection.
     */
    public static IPlanetJSPJdo persistJdo( IPlanetJSP obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx )
                                            throws AccessException,
                                                   MissingKeyException,
                                                   GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, Map, TopologyActionContext)" );

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as
        // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                          ctx.getVersion());

            if ( props.getReconciliationEnhancementsEnabled() &&
                 props.getReconciliationMergeEnabled() )
            {
                List masterGuids = getGuidMasters( obj, guidMap );
                // More than one master guid means several stored objects share this object's
                // identity. They are folded into a single durable object.
                if ( masterGuids != null && masterGuids.size() > 1 )
                {
                    // Merge multiple CI's with duplicate GUIDs into one CI
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get( i );
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    if ( durableJdo != null ) {

                    // The durable object is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove( durableJdo );

                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable guid to the head makes it the top guid for this object.
                    // For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );

                    for ( int i = 0; i < masterJdos.size(); i++ )
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );

                        // getJdoByGuidInternal may yield null for a master; such entries are
                        // skipped.
                        if ( transientJdo != null )
                        {
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }
                    }
                }
            }
            if ( props.getTopomgrGuidAliasing() == true )
            {
                // adjust guidMap, update JDO to point to secondary Ids
                correlateGuids( guidMap, ctx.getVersion() );
            }
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set starts the recursion guard for this graph walk.
        IPlanetJSPJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(),
                                           updateMap, stknGuidMap );

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug( "Updating GUIDs" );
        if ( props.getTopomgrGuidAliasing() == true )
        {
            // The connection comes from the Kodo persistence manager and is closed in finally. A
            // failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, Map, TopologyActionContext)" );
        return jdo;
    }

    /**
     * The parent is persisted first so that it is already in updateMap when this object's keys are
     * resolved. getJdoKeys and sameJdoTest look up the parent with AppServerJdo.findJdo. If the
     * parent attribute is unset, the error is logged and persisting continues. A
     * GuidExistsException from the parent aborts the call.
     */
    public static IPlanetJSPJdo persistJdo( IPlanetJSP obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap )
                                            throws AccessException,
                                                   MissingKeyException,
                                                   GuidExistsException
    {
        String attrPriosFromDb = null;


        //First save parent objects in Map
        try
        {
            if ( obj.hasParent() )
            {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs,
                              updateMap, stknGuidMap );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
        }
        catch ( GuidExistsException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            throw ex;
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();


        // find a matching resource
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if ( existingJdo == null )
        {
            // A new object should be created since there are no matching
            // ones in the DB.
            Guid masterGuid = getTopGuid( guidMap, obj );
            // Without a top guid no new object can be created, so the caller gets
            // MissingKeyException.
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.5",
                                               new Object[] { obj } ) );
                throw new MissingKeyException();
            }

            // Save relation..
            IPlanetJSPJdo jdo = new IPlanetJSPJdo( masterGuid, ctx );

            // Put in Map
            try
            {
                // A source token maps directly to one Guid. Objects without a token have their
                // Guid added to a Set stored under the empty-string key. Values in stknGuidMap can
                // therefore be either a Guid or a Set.
                if ( obj.hasSourceToken() == true )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) == true )
                    {
                        // add an entry fot this guid
                        Set guidSet = (Set)stknGuidMap.get( "" );
                        guidSet.add( masterGuid );

                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guidSet );
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add( masterGuid );
                        stknGuidMap.put( "", guidSet );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                 "Jdo.E.3" ), ex );
            }


            // call this only after modifying the jdo.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            try
            {                    
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, 
                                    updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch ( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                "Jdo.E.1" ), ex );
                throw ex;
            }
        }
        else
        {
            // nothing to do - but type may change - the code below is
              // going to handle this

            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            // set the attrPrioFromDb value
            if ( existingJdo != null && existingJdo.hasAttrPrios() == true )
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null )
                {
                    log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                }
            }
    
            // Put in Map
            try
            {
                // The same token bookkeeping as in the new-object branch, recording the existing
                // object's Guid.
                if ( obj.hasSourceToken() == true )
                {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) == true )
                    {
                        // add an entry fot this guid
                        Set guidSet = (Set)stknGuidMap.get( "" );
                        guidSet.add( existingJdo.getGuid() );

                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guidSet );
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", guidSet );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                 "Jdo.E.3" ), ex );
            }

            // Update anyway...
            if ( existingJdo.getDeleted() == true )
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted",
                                                                    new Boolean( false ) ) );
            }

            // Update priority
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add( existingJdo, 
                               new JdoPrimitiveUpdate( existingJdo, "priority",
                                                       new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // There are three cases. If the stored object is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into this class. If it is
            // unrelated, the case is only logged, and the lookup at the end then raises
            // GuidExistsException.
            if ( IPlanetJSPJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                // We can simply update this object
                // Call the specific Jdo update functions
                // which will then call the super.up...
    
                // call this only after modifying the jdo.
                try
                {
                    ( (IPlanetJSPJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, 
                                                             updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString(
                                                    "Jdo.E.1" ), ex );
                    throw ex;
                }

                // runId is queued after updateJdoByObj, and only when it differs. This marks the
                // object as seen in the current run.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add( existingJdo, 
                                new JdoPrimitiveUpdate( existingJdo, "runId",
                                                        new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom( IPlanetJSPJdo.class ) )
            {
                // The old object is a superclass of the new object.
                // We need to morph the existing object into the more specific
                // subclass. We do that by creating a new object of the new type,
                // copying all super class attributes into the new object and
                // morphing the persistence state.
    
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                
                IPlanetJSPJdo jdo;
                
                try
                {
                    // The new instance takes the existing guid and pk, replacing the pk that the
                    // constructor derived. The morphed object therefore keeps the identity of the
                    // row it replaces.
                    jdo = new IPlanetJSPJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString(
                                                     "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // Morph - copies all fields in the existingJdo object into the new jdo.
                existingJdo.copyJdo( jdo, updateMap );
                
                morphJdo( existingJdo, jdo, updateMap );

                try
                {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, 
                                        updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString(
                                                    "Jdo.E.1" ), ex );
                    throw ex;
                }
            }
            else
            {
                // The existing object is of an unrelated class;
                // merging specific subclasses is not handled here.
                try
                {
                    log_.error( 
                        TopomgrLocalizedMessages.getFormattedString( 
                        "Jdo.E.19",
                        new Object[] {
                            existingJdo.getGuid().toString(),
                            "IPlanetJSPJdo",
                            existingJdo.getClass().getName() } ) );
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( 
                        TopomgrLocalizedMessages.getString(
                            "Jdo.E.3" ), ex );

                }
                
            }
                
        }

        IPlanetJSPJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            // The lookup runs again after the update above, and findJdo checks updateMap by top
            // guid first. If the entry found is not an IPlanetJSPJdo, the cast fails. In that case
            // a GuidExistsException carrying existingJdo is thrown to the caller.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IPlanetJSPJdo)bjdo;
        } 
        catch (ClassCastException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            }
            catch( AttributeNotSetException iex )
            {
                log_.error(
                    TopomgrLocalizedMessages.getString(
                        "Jdo.E.3" ), iex );
            }                        
            catch ( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                "Jdo.E.3" ), iex );
                throw iex;
            }
        }

        // When nothing usable was found, findJdoTest runs and logs each key mismatch it meets. Its
        // result is discarded, an error is logged and null is returned.
        if ( objToReturn == null || !( objToReturn instanceof IPlanetJSPJdo ) )
        {    
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString( 
                "Jdo.E.6", new Object[] { "IPlanetJSPJdo"} ) );
        }

        return objToReturn;

    }

    /**
    * Logical Persist 
     * Store data in this object in
     * relational form. If the object already exists in the store, update
     * it, else insert data.
     *
     * @param obj A IPlanetJSP Object.
     * @param ctx A TopologyActionContext Object.
     * @param stknGuidMap Map of source tokens to guids, filled in while persisting.
     */
    public static IPlanetJSPJdo persistJdo3( IPlanetJSP obj,
                                             TopologyActionContext ctx,
                                             Map stknGuidMap )
                                             throws AccessException,
                                                    MissingKeyException,
                                                    GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, TopologyActionContext, Map" );

        IPlanetJSPJdo returnValue = null;

        // The arguments are passed in a different order; this is otherwise the same as
        // persistJdo(obj, stknGuidMap, ctx).
        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP, TopologyActionContext, Map" );
        return returnValue;
    }

    /**
     * Gets the matching instance of <code> IPlanetJSPJdo</code> pointed at by
     * the <code>Guid</code> in <code>obj</code>.  
     *
     * @param obj A IPlanetJSP Object that contains a primary key (Guid)
     *        attribute.  This method attempts to fetch from persistent store
     *        that instance of IPlanetJSPJdo that is considered the uniquely
     *        identifying instance.
     * @param ctx A Topologyctx Object.
     *
     * @return <code>BaseJdo</code> object of <code>IPlanetJSPJdo</code>
     */
    public static BaseJdo getJdoByGuid( IPlanetJSP obj, 
                                        TopologyActionContext ctx ) 
    {
        try
        {
            // An object without a guid yields null rather than an exception.
            if ( !obj.hasGuid()  ||  obj.getGuid() == null )
                return null;
            
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                             "Jdo.E.3" ), ex );
        
        }

        return null;
    }

    /**
    * Logical Fetch 
     * Looks for an existing object in the 
     * persistence store. If exists, then returns it else
     * returns null.
     *
     * @param obj A IPlanetJSP Object.
     *             It is used to find the matching Jdo Object.
     * @param ctx A TopologyActionContext Object.
     * @param updateMap A JdoUpdateMap in which the corresponding Jdo object is put.
     */
    public static BaseJdo getJdo( IPlanetJSP obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
                                  throws MissingKeyException
    {
        // This calls the functions defined in the BaseJdo to get global Ids
        // No attribute based comparison will be used.
        // A super class version of this object having the same global Id may
        // be returned.
        // Its the user's responsibilty to check the returned class
        // for proper attributes.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.4" ), ex );

            return null;
        }

        // With a master guid, the stored object is fetched. With no master guid but a top guid,
        // null is returned, meaning the object is new. With neither, MissingKeyException is
        // thrown. A failure while computing guids returns null instead.
        Guid masterGuid = getMasterGuid( guidMap, obj );

        // find a matching resource only if an object already exists
        // in the persistent store graph

        if ( masterGuid != null )
        {
            try
            {
                return getJdoByGuidInternal( masterGuid, ctx );
            }
            catch ( Throwable ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                   "Jdo.E.4" ), ex );

                return null;
            }
        }
        else
        {
            // We have to obtain a Guid.  Throw a MissingKeyException if
            // we can't get one.
            Guid topGuid = getTopGuid( guidMap, obj );
            if ( topGuid == null )
            {
                throw new MissingKeyException();
            }
        }

        return null;
    }   

    /**
    * Logical Fetch 
     * Looks for an existing object in the update map or the
     * persistence store. If exists, then returns it else
     * returns null.
     *
     * @param obj A IPlanetJSP Object.
     *             It is used to find the matching Jdo Object.
     * @param guidMap A list of GuidResults which are used to find master guid of the object
     * @param ctx A TopologyActionContext Object.
     * @param updateMap A JdoUpdateMap in which the corresponding Jdo object is put.
     */
    public static BaseJdo findJdo( IPlanetJSP obj, 
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
                                   throws MissingKeyException
    {
        // This calls the functions defined in the BaseJdo to get global Ids
        // No attribute based comparison will be used.
        // A super class version of this object having the same global Id may
        // be returned.
        // An Exception will be thrown if no Guid can be determined.
        // Its the user's responsibilty to check the returned class
        // for proper attributes.
        Guid guid = getTopGuid( guidMap, obj );

        // A top guid is required even to search. Without one the object cannot be identified, so
        // MissingKeyException is thrown.
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.5",
                                               new Object[] { obj } ) );

            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // Objects queued earlier in this run are found by their top guid before the store is
        // queried. An entry without a guid is logged and skipped.
        Set updatedJdos = updateMap.getJdos();

        for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
        
            try
            {
                if ( j.getGuid().equals( guid ) )
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
 
                    return j;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                   "Jdo.E.3" ), ex );
            }
        }
                    
        // find a matching resource only if an object already exists
        // in the persistent store graph
        Guid masterGuid = getMasterGuid( guidMap, obj );

        if ( masterGuid != null )
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        
        return null;
    }
         
    /**
    * Logical Fetch 
     * Looks for an existing object in the update map or the
     * persistence store. If exists, then returns it else
     * returns null.
     *
     * @param obj A IPlanetJSP Object.
     *             It is used to find the matching Jdo Object.
     * @param ctx A TopologyActionContext Object.
     * @param updateMap A JdoUpdateMap in which the corresponding Jdo object is put.
     */
    public static BaseJdo findJdo( IPlanetJSP obj, 
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
                                   throws MissingKeyException
    {
        // The match on this class's own keys is tried first, then WebModuleJdo's lookup.
        // MissingKeyException is raised only when both fail for missing keys. If only the fallback
        // fails, the result is null.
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
            return WebModuleJdo.findJdo( obj, ctx, updateMap );
        }                         
        catch ( MissingKeyException mkex )
        {
            if ( missingKey )
            {
                throw new MissingKeyException( "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP" );
            }
        }

        return null;
    }

    /**
    * Logical Fetch 
     * Looks for an existing object in the update map or the
     * persistence store. If exists, then returns it else
     * returns null.
     *
     * @param obj A IPlanetJSP Object.
     *             It is used to find the matching Jdo Object.
     * @param ctx A TopologyActionContext Object.
     * @param updateMap A JdoUpdateMap in which the corresponding Jdo object is put.
     */
    public static BaseJdo findSpecificJdo( IPlanetJSP obj, 
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap )
                                           throws MissingKeyException
    {
        // Keys are computed once per call, outside the loop. The finally block clears the map
        // whether a match is returned or an exception is thrown.
        Map objKeys = null;

        try
        {
            // Objects already in the update map are matched by their key
            // attributes; otherwise the persistent store is queried by global Id.
            // An exception will be thrown if missing key fields.
            // Its the user's responsibilty to check the returned class
            // for proper attributes.

            Set updatedJdos = updateMap.getJdos();
        
            objKeys = getJdoKeys( obj, ctx, updateMap );

            for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                BaseJdo j = (BaseJdo)iter.next();

                // Only objects of this class are compared by key; other types in updateMap are
                // ignored here.
                if ( j instanceof IPlanetJSPJdo )
                {
                    if ( ( (IPlanetJSPJdo)j ).sameJdo( obj, objKeys, ctx, updateMap ) )
                    {
                        return j;
                    }
                }
            }
                            
            BaseJdo jdo = getJdo( obj, ctx, updateMap );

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

        return null;
    }
    
    public static BaseJdo findJdoTest( IPlanetJSP obj, 
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap )
                                       throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }
        
        return WebModuleJdo.findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest( IPlanetJSP obj, 
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap )
                                               throws MissingKeyException
    {
        Set updatedJdos = null;

        updatedJdos = updateMap.getJdos();
        
        for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            if ( j instanceof IPlanetJSP )
            {
                if ( ( (IPlanetJSPJdo)j ).sameJdoTest( obj, ctx, updateMap ) )
                {
                    return j;
                }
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
     * Two identity keys are checked in order. Key 1 needs parent, fileName and name all present
     * and equal. Key 2 needs managedSystemName. An attribute missing from objKeys fails its key,
     * so an object with none of them never matches.
     */
    public boolean sameJdo( IPlanetJSP obj, 
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap )
    {
        boolean notSame = false;

        // Key1 : [1A]-composed of:parent [1B]-composed of:fileName  name
        if ( !notSame )
        {
            if ( objKeys.get( "parentSoftwareModule" ) != null )
            {
                    BaseJdo objVal = (BaseJdo) objKeys.get( "parentSoftwareModule" );
                    BaseJdo jdoVal = 
                        (BaseJdo) findLatestValue( this, "parent",
                                                   SoftwareModuleJdo.jdoGetparentSoftwareModule_( this ), updateMap );

                    if ( !( jdoCompare( objVal, jdoVal ) ) )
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
            if ( objKeys.get( "fileName" ) != null )
            {
                    String objVal = (String) objKeys.get( "fileName" );
                    String jdoVal = 
                        (String) findLatestValue( this, "fileName",
                                                  SoftwareModuleJdo.jdoGetfileName_( this ), updateMap );

                    if ( !( stringCompare( objVal, jdoVal ) ) )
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
            if ( objKeys.get( "name" ) != null )
            {
                    String objVal = (String) objKeys.get( "name" );
                    String jdoVal = 
                        (String) findLatestValue( this, "name",
                                                  SoftwareModuleJdo.jdoGetname_( this ), updateMap );

                    if ( !( stringCompare( objVal, jdoVal ) ) )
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

        // Key2 : [2A]-composed of:managedSystemName
        notSame = false;
        if ( !notSame )
        {
            if ( objKeys.get( "managedSystemName" ) != null )
            {
                    String objVal = (String) objKeys.get( "managedSystemName" );
                    String jdoVal = 
                        (String) findLatestValue( this, "managedSystemName",
                                                  SoftwareModuleJdo.jdoGetmanagedSystemName_( this ), updateMap );

                    if ( !( stringCompare( objVal, jdoVal ) ) )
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


        // both keys failed so return false
        return false;
    }

    /**
     * Unlike sameJdo, an attribute that obj does not set is skipped rather than counted as a
     * mismatch. An obj with no parent, fileName or name therefore matches on Key 1. Each mismatch
     * is logged with a new Exception so the call stack is recorded.
     */
    public boolean sameJdoTest( IPlanetJSP obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap )
                                throws MissingKeyException
    {
        boolean notSame = false;

        // Key1 : [1A]-composed of:parent [1B]-composed of:fileName  name
        if ( !notSame )
        {
            try
            {
                if ( obj.hasParent() )
                {
                    BaseJdo objVal = 
                        AppServerJdo.findJdo( obj.getParent(), ctx, updateMap );
                    BaseJdo jdoVal = 
                        (BaseJdo) findLatestValue( this, "parent",
                                                   SoftwareModuleJdo.jdoGetparentSoftwareModule_( this ), updateMap );

                    if ( !( jdoCompare( objVal, jdoVal ) ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                                              "Jdo.E.8",
                                              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                   "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                                                   "Jdo.E.9",
                                                   new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
                notSame = true;
            }
        }
        try
        {
            if ( !notSame && obj.hasFileName() )
            {
                // The same purifyString limit of 192 as in getJdoKeys, so both sides are
                // normalized alike.
                String objVal = purifyString( obj.getFileName(), 192 );
                String jdoVal = (String) findLatestValue( this, "fileName",
                                                          SoftwareModuleJdo.jdoGetfileName_( this ), updateMap );

                if ( !( stringCompare( objVal, jdoVal ) ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                                          "Jdo.E.8",
                                          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception() );
            notSame = true;
        }
        try
        {
            if ( !notSame && obj.hasName() )
            {
                String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = (String) findLatestValue( this, "name",
                                                          SoftwareModuleJdo.jdoGetname_( this ), updateMap );

                if ( !( stringCompare( objVal, jdoVal ) ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                                          "Jdo.E.8",
                                          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception() );
            notSame = true;
        }
        if ( !notSame )
        {
            return true;
        }

        // Key2 : [2A]-composed of:managedSystemName
        notSame = false;
        if ( !notSame )
        {
            try
            {
                if ( obj.hasManagedSystemName() )
                {
                    String objVal = purifyString( obj.getManagedSystemName(), 192 );
                    String jdoVal = (String) findLatestValue( this, "managedSystemName",
                                                              SoftwareModuleJdo.jdoGetmanagedSystemName_( this ), updateMap );

                    if ( !( stringCompare( objVal, jdoVal ) ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                                              "Jdo.E.8",
                                              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString(
                                                   "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                                                   "Jdo.E.9",
                                                   new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception() );
                notSame = true;
            }
        }
        if ( !notSame )
        {
            return true;
        }

        // both keys failed so return false
        return false;
    }
    
    /**
     * Builds the key values used by sameJdo. An attribute that is unset or fails to resolve is
     * left out of the map, which makes sameJdo fail the key that needs it. The parent is stored as
     * its resolved Jdo under "parentSoftwareModule".
     */
    public static Map getJdoKeys( IPlanetJSP obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    {
        Map keys = new HashMap( 13 );

        try
        {

            if ( obj.hasParent() )
            {
                // The parent is resolved as an AppServerJdo, so it can be compared with the stored
                // parent reference by jdoCompare.
                keys.put( "parentSoftwareModule", AppServerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
        }
        catch ( MissingKeyException mkex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), mkex );
        }
        try
        {
            if ( obj.hasFileName() )
            {
                keys.put( "fileName", purifyString( obj.getFileName(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception() );
        }
        try
        {
            if ( obj.hasName() )
            {
                keys.put( "name", purifyString( obj.getName(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception() );
        }
        try
        {
            if ( obj.hasManagedSystemName() )
            {
                keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                               "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                                               "Jdo.E.9",
                                               new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception() );
        }

       
        return keys;
    }
    

    /**
    * Checks if this <code>IPlanetJSPJdo</code>
     * is same as <code>IPlanetJSPJdo</code> object.
     * Following attrbiutes are used for similarity test: 
     * <code> name </code>.
     *
     * @param obj The <code>IPlanetJSPJdo</code> object to compare against this object.
     *
     * @return true if both <code> name </code> match, else false.
     */
    public boolean similarJdo( IPlanetJSPJdo obj )
    {
        // Similarity rests on name alone. A null name on either side means not similar.
        if ( obj == null )
            return false;

        boolean notSimilar = false;

        if ( !notSimilar &&
             ( SoftwareModuleJdo.jdoGetname_( this ) == null || SoftwareModuleJdo.jdoGetname_( obj ) == null ||
               SoftwareModuleJdo.jdoGetname_( this ).equals( SoftwareModuleJdo.jdoGetname_( obj ) ) == false ) )
        {
            notSimilar = true;
        }
        if ( !notSimilar )
        {
            return true;
        }
        
        return false;
    } 

    public void updateJdoByObj( IPlanetJSP obj, 
                                List guidMap, 
                                TopologyActionContext ctx, 
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb )
                                throws MissingKeyException, 
                                       GuidExistsException
    {
        // Get the updated attributes from the updateMap
            updateMap.getAttrsThatWereSet();
        // OBJECT_CLASS_NAME is recorded in updateMap even when the recursion guard below returns
        // early.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( OBJECT_CLASS_NAME );

        // Get the MSS guid
        Guid mssGuid = ctx.getMssGuid();

        // Deterime the incoming data source ID
        int incomingDataSourceId = (-99999);
       
        // Determine the data sources of the attributes stored in the DB
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is null, the incoming data source id keeps its default and the stored data
        // sources stay empty.
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }

        // extra check to ensure that we're not in infinite recursion
        if ( processedObjs.contains( obj ) )
        {
            return;
        }

        try
        {
            ///////////////////////////////////////////////////////////////////
            //  BiDi transformations
            ///////////////////////////////////////////////

            //Begin BiDi transformations
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // This object's stored bidi format takes precedence over the incoming one in every
            // branch below.
            if ( hasBidiFormat() == true )
            {
                bidiFormat = getBidiFormat();
            }

            if ( obj.hasBidiFlag() == true )
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the stored format, or else the incoming object's format, and never
                // auto-detects. Flag 1 uses the stored format, or else auto-detects. Flags 3 and 4
                // end the lookup with transformation off. Any other flag, or no flag, falls
                // through to the request context.
                if ( bidiFlag == 2 )
                {
                    endLookup = true;
                    //Use bidi format in this object or input object -
                    //don't use automatic detection
                    if ( bidiFormat == null && obj.hasBidiFormat() == true )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }

                }
                else if ( bidiFlag == 1 )
                {
                    endLookup = true;
                    //Use existing bidi type if there is one, otherwise determine bidi
                    //format of incoming object.
                    //Don't use predefined formats from request context.
                    if ( bidiFormat == null )
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }
                else if ( bidiFlag == 3 ||
                          bidiFlag == 4 )
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            //if bidi lookup not yet complete use properties in request context
            if ( endLookup == false )
            {
                //check if bidi transformation enabled
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();        
                // With no format in the request context, transformation is off. The stored format,
                // if any, is still checked below.
                if ( ctxBidiFormat == null )
                {
                    bidiTransform = false;
                }
                else
                {
                    //If can't find bidi format from object, use predefined format
                    //from request context
                    if ( bidiFormat == null )
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // The resolved format is written back onto the incoming object. An invalid or absent
            // format clears it to null.
            if ( bidiFormat != null && 
                 BiDiEngine.verifyBiDiFormatValue( bidiFormat ) == true )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }
            //End BiDi transformations
            /////////////////////////////////////////// 
            log_.debug( "Prioritization: updateJdoByObj calling super update." );
            // Call the update jdo function defined in the superclass.
            // This will populate the inherited jdo attributes
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap, attrPriosFromDb );

        }
        catch( Exception ex )
        {
            log_.error(
                TopomgrLocalizedMessages.getString(
                    "Jdo.E.10" ), ex );

            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is logged and wrapped as MissingKeyException, so callers see only the two
            // declared types.
            if ( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException)ex;
            }
            else if ( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString(
                        "Jdo.E.3" ) );
            }
        }

    }


    /**
     * Copy this object into another. Note that this method is a shallow
     * copy.
     *
     * @param copyToJdo The object to copy to.
     * @param updateMap The update map.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // call superclass method
        super.copyJdo( copyToJdo, updateMap );

        if ( copyToJdo instanceof IPlanetJSPJdo == false )
        {
            log_.error( TopomgrLocalizedMessages.getString(
                                             "Jdo.E.11" ) );
            return;
        }

        IPlanetJSPJdo jdo = (IPlanetJSPJdo)copyToJdo;
    }


    /**
     * Remove all relationship references to this object.
     *
     * @param ctx A TopologyActionContext Object.
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Call superclass method
        super.removeJdoRefs( ctx );
    }

    /**
     * Remove all relationship references to a list of objects to delete.
     *
     * @param ctx A TopologyActionContext Object.
     * @param removedGuidSet Set of <code>Guid</code> objects to be removed.
     */
    public void removeJdoRefs( TopologyActionContext ctx,
                               Set removedGuidSet ) throws AttributeNotSetException
    {
        // Call superclass method
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Delete all relationship references to this object.
     *
     * @param ctx A TopologyActionContext Object.
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // Call superclass method
        super.deleteJdoRefs( ctx );
    }


    /**
     * Delete all relationship references to a list of objects to delete.
     *
     * @param ctx A TopologyActionContext Object.
     * @param removedGuidSet set of <code>Guid</code> objects to be deleted
     */
    public void deleteJdoRefs( TopologyActionContext ctx,
                               Set removedGuidSet ) throws AttributeNotSetException
    {
        // Call superclass method
        super.deleteJdoRefs( ctx, removedGuidSet );
    }


    /**
     * Undelete a Jdo object (i.e. set deleted to false)
     *
     * @param ctx a TopologyActionContext object.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Only clears the deleted state and touches no relationships.
        undelete();
    }


    /**
     * Compares this <code>IPlanetJSPJdo</code> object with input parameter<code>o</code> to determine equality.
     *
     * @param o The <code>Object</code> (which must be a <code>IPlanetJSPJdo</code> object) to compare with this object.
     * @param includeDynamic A <code>boolean</code> indicating if dynamic information should be compared as well.
     * @param includeDeep A <code>boolean</code> indicating whether to compare this object deeply.
     *
     * @return The equality of the objects and detailed results.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep,
                           new TwoDimensionalMap() );
    }
    
    
    /**
     * The refMap keeps track of objects already compared to guard against infinite
     * recursion in the case of cycles in the object.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap )
    {
        // A pair already in refMap returns empty results, which breaks cycles in the object graph.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        // This class adds no attributes of its own, so the superclass results are returned whether
        // or not o is an IPlanetJSPJdo.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic,
                                                         includeDeep, refMap );

        IPlanetJSPJdo obj = null;
        try
        {
            obj = (IPlanetJSPJdo)o;
        }
        catch ( Exception ex )
        {
            return results;        
        }

        return results;
    }


    /**
     * This method is called during reconciliation, compares this <code>IPlanetJSPJdo</code> object with input parameter<code>o</code> to determine equality.
     *
     * @param o The <code>Object</code> (which must be a <code>IPlanetJSPJdo</code> object) to compare with this object.
     * @param includeDynamic A <code>boolean</code> indicating if dynamic information should be compared as well.
     * @param includeDeep A <code>boolean</code> indicating whether to compare this object deeply.
     *
     * @return The equality of the objects and detailed results.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic,
                                                    boolean includeDeep )
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep,
                                   new TwoDimensionalMap() );
    }
    
    
    /**
     * The refMap keeps track of objects already compared to guard against infinite
     * recursion in the case of cycles in the object.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic,
                                                    boolean includeDeep,
                                                    TwoDimensionalMap refMap )
    {
        // The cycle guard works the same way as in compareJdo, for the reconciliation comparison.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic,
                                                                 includeDeep, refMap );

        IPlanetJSPJdo obj = null;
        try
        {
            obj = (IPlanetJSPJdo)o;
        }
        catch ( Exception ex )
        {
            return results;        
        }

        return results;
    }


    /**
     * Determines whether a version of this object other than version 0
     * exists in the persistent store.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // The JDOQL filter matches this guid in any version other than 0; the guid is bound as a
        // String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        Vector paramList = new Vector();
        paramList.add( SoftwareModuleJdo.jdoGetguid_( this ) );
        
        return runQuerySingle( filter, paramDecl, paramList, 
                               IPlanetJSPJdo.class,
                               ctx.getPersistenceManager(), true ) != null;
    }

    /**
     * Resolves the class by name and caches it in the static Class fields above. A missing class
     * surfaces as NoClassDefFoundError instead of a checked exception.
     */
    static Class class$( String s )
    {
        try
        {
            return Class.forName( s );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Creates the managed instance through the no-argument constructor. The key fields are then
     * filled from the object id o.
     */
    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object o )
    {
        IPlanetJSPJdo jdo = new IPlanetJSPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId( o );
        return jdo;
    }

    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
    {
        IPlanetJSPJdo jdo = new IPlanetJSPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // The zero is this class's own field count. Subclasses add their fields after this total,
        // so the value must stay in step with the empty jdoFieldNames array.
        return 0 + WebModuleJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField( int i )
    {
        // Indices below jdoInheritedFieldCount belong to WebModuleJdo and are passed up. This
        // class declares no managed fields, so any index at or above that count is rejected. For
        // example, if WebModuleJdo manages 40 fields, indices 0 to 39 are delegated and index 40
        // throws IllegalArgumentException.
        if ( i - jdoInheritedFieldCount < 0 )
        {
            super.jdoReplaceField( i );
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields( int[] is )
    {
        // Indices are applied one at a time. An out-of-range index throws only after the earlier
        // indices in the array have already been replaced. jdoProvideFields and jdoCopyFields
        // behave the same way.
        for ( int i = 0; i < is.length; i++ )
        {
            jdoReplaceField( is[i] );
        }
    }

    public void jdoProvideField( int i )
    {
        if ( i - jdoInheritedFieldCount < 0 )
        {
            super.jdoProvideField( i );
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields( int[] is )
    {
        for ( int i = 0; i < is.length; i++ )
        {
            jdoProvideField( is[i] );
        }
    }

    protected void jdoCopyField( IPlanetJSPJdo jdo, int i )
    {
        if ( i - jdoInheritedFieldCount < 0 )
        {
            super.jdoCopyField( jdo, i );
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields( Object o, int[] is )
    {
        IPlanetJSPJdo jdo = (IPlanetJSPJdo)o;
        // Both instances must share one state manager. The null check comes second, so two
        // unmanaged instances pass the first test and are then rejected with
        // IllegalStateException.
        if ( jdo.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        if ( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < is.length; i++ )
        {
            jdoCopyField( jdo, is[i] );
        }
    }

    private void writeObject( ObjectOutputStream stream ) throws IOException
    {
        // jdoPreSerialize runs before defaultWriteObject so that the managed fields are loaded
        // when they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream ) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}

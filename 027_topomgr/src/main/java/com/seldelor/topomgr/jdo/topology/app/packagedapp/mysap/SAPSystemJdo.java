/*
 * Maps an in-memory SAPSystem model object onto a persistent JDO record and keeps the two in step.
 * persistJdo computes GUIDs with the naming utility and looks for an existing record, first among
 * records already queued in a JdoUpdateMap and then in the store. It then creates a new record,
 * updates the existing one, morphs a superclass record into this class, or marks a record of an
 * unrelated class deleted and replaces it. Field changes, including those of deployed components,
 * are queued in one shared JdoUpdateMap, which is written to the store only after the whole object
 * graph has been walked. The sameJdo and similarJdo rules decide identity, and compareJdo reports
 * field and component differences between two records.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

public class SAPSystemJdo
    extends ApplicationJdo
    implements com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem
{
    // Debugging
    private static Logger log_ = LogFactory.getLogger( SAPSystemJdo.class );

    /**
     * Returned by getClassName; it is the fully qualified name of the model interface this class
     * implements, not the name of the JDO class itself.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem"; // Java object class name

    public String getClassName( )
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null value in any of these fields means unset: the getters throw AttributeNotSetException,
     * the has methods return false, and updateJdoByObj fills a field only when it is null or
     * overwriting is allowed.
     */
    public String SAPSystemSID_; // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.SAPSystemSID
    public String systemHome_; // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.systemHome
    public String SAPSystemType_; // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.SAPSystemType
    public String basisVersion_; // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.basisVersion
    /**
     * Holds the SAPComponentJdo entries that copyJdo and compareJdo cast to, while
     * getDeployedComponents hands them out as a SAPComponent array; copyJdo shares this list by
     * reference with its target.
     */
    public List deployedComponents_; // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.deployedComponents

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one, the
     * primary key is built from the guid and the version, and the run id, priority and context
     * address come from the request context.
     */
    public SAPSystemJdo( Guid guid, TopologyActionContext ctx )
    {
        try
        {
            // Assign a new GUID if one is not provided
            if ( guid == null ) this.setGuid( constructGuid( IdGenerator.generateUniqueId( ) ) );
            else this.setGuid( guid );

            // Fill in execution context information
            this.setPk( constructPk( this.getGuid( ), ctx.getVersion( ) ) );
            this.setVersion( ctx.getVersion( ) );
            this.setRunId( ctx.getRequestContext( ).getRunId( ) );
            // This stored priority is what persistJdo later compares against an incoming request's
            // priority when it decides whether stored values may be overwritten.
            this.setPriority( ctx.getRequestContext( ).getPriority( ) );
            this.setContextIp( ctx.getRequestContext( ).getContextIp( ) );
            // New records start undeleted; persistJdo clears this flag again on existing records
            // that it revives.
            this.setDeleted( false );

            // Set created by
            if ( ctx.getSessionContext( ) != null && ctx.getSessionContext( ).isRegularUser( ) ) this.setCreatedBy( ctx.getSessionContext( ).getUserName( ) );
            else this.setCreatedBy( "system" );

            // Set last modified by and time
            this.setLastModifiedBy( this.getCreatedBy( ) );
            // The time is in milliseconds since the epoch. lastModifiedBy copies the creator,
            // which is the session user name only for a regular user and otherwise the literal
            // system.
            this.setLastModifiedTime( System.currentTimeMillis( ) );
        }
        catch ( Exception ex )
        {
            // Errors here do not propagate, so a caller still receives an object even if an early
            // step failed. For example, a null context stops at the key step and leaves version,
            // run id, priority and the audit fields unset.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex ); //$NON-NLS-1$
        }
    }

    /**
     * Leaves every field unset; JDO needs a no-argument constructor to build the records it loads
     * from the store.
     */
    public SAPSystemJdo( )
    {
    }

    /**  
     * @return the SAPSystemSID
     */
    public String getSAPSystemSID( ) throws AttributeNotSetException
    {
        // Throws instead of returning null, so callers must check hasSAPSystemSID first, as
        // getAllAttributes does; the other scalar getters below follow the same contract.
        if ( SAPSystemSID_ == null ) throw new AttributeNotSetException( );
        else return SAPSystemSID_;
    }

    /**  
     * @param value the SAPSystemSID to set
     */
    public void setSAPSystemSID( String value )
    {
        SAPSystemSID_ = value;
    }

    /**  
     * @return true if the field has been explicitly set
     */
    public boolean hasSAPSystemSID( )
    {
        // Null is the only unset marker, so passing null to setSAPSystemSID makes this false
        // again.
        return SAPSystemSID_ != null;
    }

    /**  
     * @return the systemHome
     */
    public String getSystemHome( ) throws AttributeNotSetException
    {
        if ( systemHome_ == null ) throw new AttributeNotSetException( );
        else return systemHome_;
    }

    /**  
     * @param value the systemHome to set
     */
    public void setSystemHome( String value )
    {
        systemHome_ = value;
    }

    /**  
     * @return true if the field has been explicitly set
     */
    public boolean hasSystemHome( )
    {
        return systemHome_ != null;
    }

    /**  
     * @return the SAPSystemType
     */
    public String getSAPSystemType( ) throws AttributeNotSetException
    {
        if ( SAPSystemType_ == null ) throw new AttributeNotSetException( );
        else return SAPSystemType_;
    }

    /**  
     * @param value the SAPSystemType to set
     */
    public void setSAPSystemType( String value )
    {
        SAPSystemType_ = value;
    }

    /**  
     * @return true if the field has been explicitly set
     */
    public boolean hasSAPSystemType( )
    {
        return SAPSystemType_ != null;
    }

    /**  
     * @return the basisVersion
     */
    public String getBasisVersion( ) throws AttributeNotSetException
    {
        if ( basisVersion_ == null ) throw new AttributeNotSetException( );
        else return basisVersion_;
    }

    /**  
     * @param value the basisVersion to set
     */
    public void setBasisVersion( String value )
    {
        basisVersion_ = value;
    }

    /**  
     * @return true if the field has been explicitly set
     */
    public boolean hasBasisVersion( )
    {
        return basisVersion_ != null;
    }

    /**  
     * @return the deployedComponents
     */
    public com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[] getDeployedComponents( ) throws AttributeNotSetException
    {
        // Only a null list counts as unset; an empty list yields a zero-length array rather than
        // an exception.
        if ( deployedComponents_ == null ) throw new AttributeNotSetException( );
        else
        {
            // A new array is built on every call, so callers can change it without touching
            // deployedComponents_.
            com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[] result = new com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[deployedComponents_.size( )];
            Iterator iter = deployedComponents_.iterator( );
            int i = 0;
            while ( iter.hasNext( ) )
            {
                result[i] = (com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent) iter.next( );
                i++;
            }
            return result;
        }
    }

    /**  
     * @param components the deployedComponents to set
     */
    public void setDeployedComponents( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[] components )
    {
        // Replaces any previous list with a new Vector holding the given elements in order, so
        // later changes to the caller's array are not seen. The argument must be non-null because
        // its length is read.
        deployedComponents_ = new Vector( );
        for ( int i = 0; i < components.length; i++ )
        {
            deployedComponents_.add( components[i] );
        }
    }

    /**  
     * @return true if the field has been explicitly set
     */
    public boolean hasDeployedComponents( )
    {
        // True even for an empty list; only null counts as unset.
        return deployedComponents_ != null;
    }

    /**
     * Creates the list on first use and appends the element only when no equal element is present,
     * using equals. A duplicate returns false, so the list holds at most one equal copy of each
     * component added this way.
     */
    public boolean addDeployedComponents( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent obj )
    {
        if ( deployedComponents_ == null ) deployedComponents_ = new Vector( );
        if ( !deployedComponents_.contains( obj ) )
        {
            deployedComponents_.add( obj );
            return true;
        }
        else return false;
    }

    /**
     * Returns true only when an equal element was present and removed. Calling it on an unset list
     * leaves an empty list behind, so hasDeployedComponents is true afterwards.
     */
    public boolean removeDeployedComponents( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent obj )
    {
        if ( deployedComponents_ == null ) deployedComponents_ = new Vector( );
        if ( deployedComponents_.contains( obj ) )
        {
            deployedComponents_.remove( obj );
            return true;
        }
        else return false;
    }

    /**
     * Returns the stored records of this class for the context's version; excludeSubclass is
     * passed unchanged to the inherited query.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager( );

        // Get all versioned jdos
        return getAll( SAPSystemJdo.class, ctx.getVersion( ), excludeSubclass, pm );
    }

    /**
     * Like getAll, but it also passes the current request's run id to the inherited
     * getAllWithRunId.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager( );

        // Get all jdos with the given runId
        return getAllWithRunId( SAPSystemJdo.class, ctx.getVersion( ), ctx.getRequestContext( ).getRunId( ), excludeSubclass, pm );
    }

    /**
     * Delegates to the inherited gcJdo with this class and the context version.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( SAPSystemJdo.class, ctx.getVersion( ), ctx );
    }

    /**
     * Starts from the superclass attribute map and adds one entry, keyed by the attribute name,
     * for each attribute that is set. An unset attribute gets no key at all rather than a null
     * value.
     */
    public Map getAllAttributes( )
    {
        Map attributes = super.getAllAttributes( );

        try
        {
            // Each attribute has its own try block, so a failure on one does not stop the
            // remaining entries from being added.
            if ( hasSAPSystemSID( ) ) attributes.put( "SAPSystemSID", (Object) getSAPSystemSID( ) ); //$NON-NLS-1$ // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.SAPSystemSID
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
        }

        try
        {
            if ( hasSystemHome( ) ) attributes.put( "systemHome", (Object) getSystemHome( ) ); //$NON-NLS-1$ // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.systemHome
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
        }

        try
        {
            if ( hasSAPSystemType( ) ) attributes.put( "SAPSystemType", (Object) getSAPSystemType( ) ); //$NON-NLS-1$ // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.SAPSystemType
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
        }

        try
        {
            if ( hasBasisVersion( ) ) attributes.put( "basisVersion", (Object) getBasisVersion( ) ); //$NON-NLS-1$ // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.basisVersion
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
        }

        try
        {
            // Stores the fresh array returned by getDeployedComponents rather than the internal
            // list, so changing the map does not alter this record.
            if ( hasDeployedComponents( ) ) attributes.put( "deployedComponents", (Object) getDeployedComponents( ) ); //$NON-NLS-1$ // com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.deployedComponents
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
        }

        return attributes;
    }

    /**
     * Builds the label from the SID, a colon, then the system home. For SID A1 and home /opt/a1,
     * purifyString receives A1:/opt/a1. If either attribute is unset, AttributeNotSetException
     * leaves this method instead of producing a partial name.
     */
    public String generateDisplayName( ) throws AttributeNotSetException
    {
        String name = "";
        String part = "";

        part = "" + getSAPSystemSID( );
        name += part;
        part = "" + getSystemHome( );
        name += ":" + part;

        // Uses the same purifyString argument, 192, that this class applies to every string
        // attribute it stores or matches.
        return purifyString( name, 192 );
    }

    /**  
     * Generate a Jdo Graph corresponding to the Object Graph 
     *   - From the root object
     *   - Under all the guid attributes
     *   - Under all the guid lists attributes
     *   - All the attribute are persisted according to update rules
     **/
    public static SAPSystemJdo persistJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // Starts with a fresh source-token map and discards it afterwards; persistJdo2 returns
        // that map instead.
        return persistJdo( obj, new HashMap( ), ctx );
    }

    /**
     * Top-level entry for one persist operation. It computes the GUID list once, walks the whole
     * object graph into a single JdoUpdateMap, and writes that map to the store. GUID aliases are
     * updated only after the write, so nothing is stored before every reachable object has been
     * resolved.
     */
    public static SAPSystemJdo persistJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // Compute mapping of objets to system GUID strings
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility( );
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
            // Correlation runs only when aliasing is enabled in Props, and it runs before the
            // graph walk, which reads the same guidMap list through getTopGuid and getMasterGuid.
            if ( Props.getTopomgrGuidAliasing( ) ) correlateGuids( guidMap );
        }
        catch ( Throwable ex )
        {
            // Any naming failure, including an Error, is only logged; guidMap then stays null and
            // is still passed to the graph walk below.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); //$NON-NLS-1$
        }

        // Generate Jdo Graph based on Update Map
        JdoUpdateMap updateMap = new JdoUpdateMap( );
        // The empty HashSet is passed down to updateJdoByObj, which skips any object already in
        // it. updateMap collects every pending create and field change of the run.
        SAPSystemJdo jdo = SAPSystemJdo.persistJdo( obj, guidMap, ctx, new HashSet( ), updateMap, stknGuidMap );
        // All queued updates are written here. The GUID update below runs only if this call
        // returns normally.
        updatePersistentStore( updateMap, ctx );

        // Update guids
        log_.debug( "Updating GUIDs" );
        if ( Props.getTopomgrGuidAliasing( ) ) updateGuids( guidMap );
        log_.debug( "Updating GUIDs - done" );

        // The record is whatever the recursive persistJdo resolved, and it can be null when no
        // matching record was found at the end.
        return jdo;
    }

    /**  
     * Generate a Jdo Graph corresponding to the Object Graph 
     *   - From the root object
     *   - Under all the guid attributes
     *   - Under all the guid lists attributes
     *   - All the attribute are persisted according to update rules
     **/
    public static SAPSystemJdo persistJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog( );
        ctx.getPersistenceManager( );

        // Looks first among records already queued in updateMap, by top GUID, then in the store,
        // by master GUID. A missing top GUID throws MissingKeyException before anything is queued.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        SAPSystemJdo replacementJdo = null;
        // The two branches differ: a new record is queued as a create and always overwrites, while
        // an existing record gets a no-op entry and an overwrite decision based on its deleted
        // flag and priority.
        if ( existingJdo == null )
        {
            // Derive master guid from guidmap
            Guid masterGuid = getTopGuid( guidMap, obj );
            // Without a top GUID the object cannot be keyed, so persisting stops here. Otherwise
            // the constructor would generate a random GUID for the null value.
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) ); //$NON-NLS-1$
                throw new MissingKeyException( );
            }

            // Create Jdo Object
            SAPSystemJdo jdo = new SAPSystemJdo( masterGuid, ctx );

            // Add to source token to object map
            try
            {
                // An object with a source token maps that token to its GUID, replacing any earlier
                // entry for the same token. Token-less objects instead add their GUIDs to one Set
                // kept under a shared key, so the map holds both Guid values and Set values.
                if ( obj.hasSourceToken( ) ) stknGuidMap.put( obj.getSourceToken( ), masterGuid );
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        // The existing Set is extended in place, so the GUIDs of every token-less
                        // object persisted with this map end up together, and readers of that key
                        // must expect a Set.
                        Set guids = (Set) stknGuidMap.get( "" );
                        guids.add( masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guids );
                    }
                    else
                    {
                        Set guids = new HashSet( );
                        guids.add( masterGuid );
                        stknGuidMap.put( "", guids );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
            }

            // Persist object fields to target object
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            // The create is registered in updateMap before updateJdoByObj adds any field updates
            // for this record.
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            // New records always pass overwrite true and updateNow false, so every set attribute
            // is queued but not assigned to the record's fields here.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
        }
        else
        {
            // Registers the existing record in updateMap before any change to it is queued.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            // Add to source token to object map
            try
            {
                // The same source-token bookkeeping as for a new record, this time with the
                // existing record's GUID.
                if ( obj.hasSourceToken( ) ) stknGuidMap.put( obj.getSourceToken( ), existingJdo.getGuid( ) );
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        Set guids = (Set) stknGuidMap.get( "" );
                        guids.add( existingJdo.getGuid( ) );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guids );
                    }
                    else
                    {
                        Set guids = new HashSet( );
                        guids.add( existingJdo.getGuid( ) );
                        stknGuidMap.put( "", guids );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
            }

            // Incoming values may replace stored ones when the record is deleted or when the
            // request's priority number is lower than or equal to the stored one. With a stored
            // priority of 5, a request of 3 or 5 gives true; a request of 7 gives false unless the
            // record is deleted, and then only null fields are filled. A numerically lower request
            // priority is also written to the record, so this method never raises the stored
            // number.
            boolean overwrite = ( existingJdo.getDeleted( ) || ctx.getRequestContext( ).getPriority( ) <= existingJdo.getPriority( ) );

            // Change deleted flag to false if needed
            if ( existingJdo.getDeleted( ) ) updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) ); //$NON-NLS-1$

            // Update the priority if it is higher
            if ( ctx.getRequestContext( ).getPriority( ) < existingJdo.getPriority( ) ) updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext( ).getPriority( ) ) ) ); //$NON-NLS-1$

            // Update version of existing jdo if existing object is a subclass
            if ( SAPSystemJdo.class.isAssignableFrom( existingJdo.getClass( ) ) )
            {
                ( (SAPSystemJdo) existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                // The run id is queued only in the same-class or subclass branch. Because the
                // values are compared with !=, any different run id, older or newer, is replaced.
                if ( existingJdo.getRunId( ) != ctx.getRequestContext( ).getRunId( ) ) updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext( ).getRunId( ) ) ) ); //$NON-NLS-1$
            }
            else if ( existingJdo.getClass( ).isAssignableFrom( SAPSystemJdo.class ) )
            {
                // need to morph
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass( ) );
                // Morph branch: the stored record's class is a superclass of SAPSystemJdo, so a
                // new SAPSystemJdo with the same GUID and the same primary key takes its place.
                SAPSystemJdo jdo;
                try
                {
                    jdo = new SAPSystemJdo( existingJdo.getGuid( ), ctx );
                    // The constructor built a key from the GUID and the current version;
                    // overwriting it with the old key keeps the morphed record at the key of the
                    // record it replaces.
                    jdo.setPk( existingJdo.getPk( ) );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
                    throw new MissingKeyException( );
                }

                // Update version of existing jdo in updateMap
                existingJdo.copyJdo( jdo, updateMap );

                // Insert morphed object into database
                morphJdo( existingJdo, jdo, updateMap );

                // Field updates go to the morphed instance, not to existingJdo, with the same
                // overwrite decision.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
            }
            else
            {
                // A record of an unrelated class holds this GUID. It is queued as deleted, and a
                // new SAPSystemJdo with the same GUID, but a key built from the current version,
                // replaces it.
                log_.debug( "Want class SAPSystemJdo, got " + existingJdo.getClass( ).getName( ) );
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
                try
                {
                    SAPSystemJdo jdo = new SAPSystemJdo( existingJdo.getGuid( ), ctx );
                    replacementJdo = jdo;
                    // If reading the old GUID fails, the error is only logged and replacementJdo
                    // stays null, so the result falls back to the lookup below.
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
                }
            }
        }

        // A record created to replace one of an unrelated class is returned directly. Otherwise it
        // is looked up again through updateMap so the caller gets whichever instance now holds the
        // guid, such as the morphed one rather than existingJdo. When nothing is found,
        // findJdoTest is run only for the mismatch diagnostics it logs.
        SAPSystemJdo objToReturn = ( replacementJdo != null ) ? replacementJdo : (SAPSystemJdo) findJdo( obj, guidMap, ctx, updateMap );
        if ( objToReturn == null || !( objToReturn instanceof SAPSystemJdo ) )
        {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "SAPSystemJdo" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // May be null without any exception being thrown, so callers of this overload must check
        // the result.
        return objToReturn;
    }

    /**
     * Persists like persistJdo but returns the source-token map instead of the record. Token keys
     * map to GUIDs, and the shared key for token-less objects maps to a Set of GUIDs.
     */
    public static Map persistJdo2( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap( );
        SAPSystemJdo.persistJdo( obj, stknGuidMap, ctx );
        return stknGuidMap;
    }

    /**
     * Looks up a record by the GUID already on the model object, without computing GUIDs. It
     * returns null when the object has no GUID or when reading the GUID fails.
     */
    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx )
    {
        try
        {
            // Error pre-conditions
            if ( !obj.hasGuid( ) || obj.getGuid( ) == null ) return null;

            // Search for an existing Jdo that has not been deleted
            return BaseJdo.getJdoByGuid( obj.getGuid( ), ctx );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * A store lookup by a master GUID computed fresh from the object; unlike persistJdo, it never
     * applies GUID correlation.
     */
    public static BaseJdo getJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility( );

        // Compute mapping of objets to system GUID strings
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); //$NON-NLS-1$
            // A naming failure returns null, which findSpecificJdo then treats as no stored match.
            return null;
        }

        // Get master GUID from guidMap
        Guid masterGuid = getMasterGuid( guidMap, obj );

        // Does a master guid exist in the GuidMap ?
        if ( masterGuid == null )
        {
            // Check top guid
            Guid slaveGuid = getTopGuid( guidMap, obj );
            // An object with only a top GUID has no master GUID to look up, so null is returned.
            // With neither GUID the object cannot be identified, hence MissingKeyException.
            if ( slaveGuid == null ) throw new MissingKeyException( );
            else return null;
        }

        // Get the JDO for the given GUID
        try
        {
            // Any lookup failure is logged and turned into null, so a caller cannot tell a store
            // error apart from a missing record.
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * The identity lookup used by persistJdo: a queued record with the same top GUID wins over the
     * store, and the store is searched only by master GUID.
     */
    public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Get top GUID from guidMap
        Guid guid = getTopGuid( guidMap, obj );

        // Does a top GUID exist in the GuidMap ?
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) ); //$NON-NLS-1$
            throw new MissingKeyException( );
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // Search for a referenced object
        Set updatedJdos = updateMap.getJdos( );
        Iterator iter = updatedJdos.iterator( );
        while ( iter.hasNext( ) )
        {
            // A linear scan over every queued record, returning the first one whose GUID is equal
            // under Guid.equals. A record whose GUID cannot be read is logged and skipped.
            BaseJdo j = (BaseJdo) iter.next( );

            try
            {
                if ( j.getGuid( ).equals( guid ) )
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex ); //$NON-NLS-1$
            }
        }

        // Get the master GUID to search on
        Guid masterGuid = getMasterGuid( guidMap, obj );

        // Check if need to search on current object
        if ( masterGuid == null ) return null;

        // Search by master GUID
        return BaseJdo.getJdoByGuidInternal( masterGuid, ctx );
    }

    /**  
     * Find the object that is being referenced.
     * If it is a reference to a object with its own GUID, then find its in memory Jdo form;
     * otherwise find its persistent Jdo form.
     * @throws MissingKeyException if cannot find object
     **/
    public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Remembers whether the specific lookup failed for lack of a key, so MissingKeyException
        // is rethrown only when the superclass lookup also lacks one.
        boolean missingKey = false;

        // Try most specific jdo
        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null ) return jdo;
        }
        catch ( MissingKeyException mkex )
        {
            missingKey = true;
        }

        // Try super class
        try
        {
            // Falls back to the ApplicationJdo rules, which may return a record of a more general
            // class than SAPSystemJdo.
            return ApplicationJdo.findJdo( obj, ctx, updateMap );
        }
        catch ( MissingKeyException mkex )
        {
            // There are three outcomes: a record found by the specific lookup is returned; a
            // missing key in both lookups throws; a null specific result followed by a missing key
            // in the superclass returns null.
            if ( missingKey ) throw new MissingKeyException( "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem" );
            else return null;
        }
    }

    /**
     * Matches first against queued SAPSystemJdo records through sameJdo and their key attributes.
     * It then falls back to getJdo's store lookup by master GUID, which may throw
     * MissingKeyException.
     */
    public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // Look for matching jdos in the update map
            Set updatedJdos = updateMap.getJdos( );
            // The keys are computed once and reused for every candidate. A key left out because
            // its attribute is unset makes every rule that uses it fail in sameJdo.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator( );
            while ( iter.hasNext( ) )
            {
                BaseJdo j = (BaseJdo) iter.next( );
                if ( j instanceof SAPSystemJdo && ( (SAPSystemJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) ) return j;
            }

            // Look for matching jdos in the database 
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null ) return jdo;
            else return null;
        }
        finally
        {
            // The finally block empties the key map on every exit, including a thrown
            // MissingKeyException; the map belongs to this call alone.
            if ( objKeys != null )
            {
                objKeys.clear( );
                objKeys = null;
            }
        }
    }

    /**
     * The diagnostic twin of findJdo. It matches with sameJdoTest, which logs every mismatching
     * key, and a MissingKeyException from the specific lookup propagates instead of leading to the
     * superclass lookup.
     */
    public static BaseJdo findJdoTest( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Find most specific jdo
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;

        // Find more generic jdo from super class
        return ApplicationJdo.findJdoTest( obj, ctx, updateMap );
    }

    /**
     * Differs from findSpecificJdo in calling sameJdoTest directly with the model object, with no
     * precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Look for matching jdos in the temporary store
        Set updatedJdos = updateMap.getJdos( );
        Iterator iter = updatedJdos.iterator( );
        while ( iter.hasNext( ) )
        {
            BaseJdo j = (BaseJdo) iter.next( );
            if ( j instanceof com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem && ( (SAPSystemJdo) j ).sameJdoTest( obj, ctx, updateMap ) ) return j;
        }

        // Look for matching jdos in the database 
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;
        else return null;
    }

    /**
     * Check if object and JDO are the same
     */
    public boolean sameJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Check if 'systemHome' field matches
        boolean notSame = false;
        // Rule one requires both systemHome and SAPSystemSID to match. Rule two, tried only when
        // rule one fails, requires managedSystemName to match. A key absent from objKeys fails its
        // rule outright, even when the record's own value is also null.
        if ( !notSame )
        {
            if ( objKeys.get( "systemHome" ) != null )
            {
                String objVal = (String) objKeys.get( "systemHome" );

                // Get latest value to use
                String jdoVal = (String) findLatestValue( this, "systemHome", this.systemHome_, updateMap );
                // The record's value comes from findLatestValue, given this record, the attribute
                // name, the field and updateMap, rather than from the raw field alone.
                if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
            }
            else notSame = true;
        }

        // Check if 'SAPSystemSID' field matches
        if ( !notSame )
        {
            if ( objKeys.get( "SAPSystemSID" ) != null )
            {
                String objVal = (String) objKeys.get( "SAPSystemSID" );

                // Get latest value to use
                String jdoVal = (String) findLatestValue( this, "SAPSystemSID", this.SAPSystemSID_, updateMap );
                if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
            }
            else notSame = true;
        }

        // Example: keys systemHome /opt/a1 and SID A1, against a record holding the same two
        // values, return true here without looking at managedSystemName.
        if ( !notSame ) return true;

        // Check if 'managedSystemName' field matches
        notSame = false;
        // managedSystemName_ is an inherited field and is read directly.
        if ( !notSame )
        {
            if ( objKeys.get( "managedSystemName" ) != null )
            {
                String objVal = (String) objKeys.get( "managedSystemName" );

                // Get latest value to use
                String jdoVal = (String) findLatestValue( this, "managedSystemName", this.managedSystemName_, updateMap );
                if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
            }
            else notSame = true;
        }

        if ( !notSame ) return true;

        // Comparison did not detect equality
        return false;
    }

    /**
     * Check if object and JDO are the same
     */
    public boolean sameJdoTest( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Check if 'systemHome' field matches
        boolean notSame = false;
        // Unlike sameJdo, an attribute the object does not have is skipped instead of failing the
        // rule. An object with neither systemHome nor SAPSystemSID set therefore passes rule one
        // and returns true. Values are purified with 192 here because there is no precomputed key
        // map.
        if ( !notSame )
        {
            try
            {
                if ( obj.hasSystemHome( ) )
                {
                    String objVal = purifyString( obj.getSystemHome( ), 192 );

                    // Get latest value to use
                    String jdoVal = (String) findLatestValue( this, "systemHome", this.systemHome_, updateMap );
                    // Each mismatch is logged with the record's value, then the object's value,
                    // and a new Exception so the log shows the calling stack.
                    if ( !stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal } ),
                            new Exception( ) );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "systemHome" } ),
                    new Exception( ) );
                // A getter failure counts as a mismatch for the rule and is logged twice: once
                // with the exception, once naming the attribute.
                notSame = true;
            }
        }

        // Check if 'SAPSystemSID' field matches
        try
        {
            // The SID check is skipped once systemHome has already failed, so each rule logs at
            // most one mismatch.
            if ( !notSame && obj.hasSAPSystemSID( ) )
            {
                String objVal = purifyString( obj.getSAPSystemSID( ), 192 );

                // Get latest value to use
                String jdoVal = (String) findLatestValue( this, "SAPSystemSID", this.SAPSystemSID_, updateMap );
                if ( !stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal } ),
                        new Exception( ) );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "SAPSystemSID" } ),
                new Exception( ) );
            notSame = true;
        }

        if ( !notSame ) return true;

        // Check if 'managedSystemName' field matches
        notSame = false;
        // Rule two is evaluated only after rule one fails, with notSame reset first.
        if ( !notSame )
        {
            try
            {
                if ( obj.hasManagedSystemName( ) )
                {
                    String objVal = purifyString( obj.getManagedSystemName( ), 192 );

                    // Get latest value to use
                    String jdoVal = (String) findLatestValue( this, "managedSystemName", this.managedSystemName_, updateMap );
                    if ( !stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal } ),
                            new Exception( ) );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "managedSystemName" } ),
                    new Exception( ) );
                notSame = true;
            }
        }

        if ( !notSame ) return true;

        // Comparison did not detect equality
        return false;
    }

    /**  
     * Get keys for Jdo matching object
     **/
    public static Map getJdoKeys( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // The map holds only keys whose attribute is set, each passed through the same
        // purifyString call with 192 that updateJdoByObj uses before storing the value.
        Map keys = new HashMap( 13 );
        try
        {
            // A getter failure leaves the key out, which sameJdo treats as a mismatch for every
            // rule that uses it.
            if ( obj.hasSystemHome( ) ) keys.put( "systemHome", purifyString( obj.getSystemHome( ), 192 ) );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "systemHome" } ),
                new Exception( ) );
        }

        try
        {
            if ( obj.hasSAPSystemSID( ) ) keys.put( "SAPSystemSID", purifyString( obj.getSAPSystemSID( ), 192 ) );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "SAPSystemSID" } ),
                new Exception( ) );
        }

        try
        {
            if ( obj.hasManagedSystemName( ) ) keys.put( "managedSystemName", purifyString( obj.getManagedSystemName( ), 192 ) );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "managedSystemName" } ),
                new Exception( ) );
        }

        return keys;
    }

    /**
     * Are the objects similar
     */
    public boolean similarJdo( SAPSystemJdo obj )
    {
        // Compares two stored records, not a model object, under three uniqueness rules and
        // returns true at the first rule that holds. A null field on either side fails that rule.
        // name_, containingSystem_ and managedSystemName_ are inherited fields.
        if ( obj == null ) return false;

        // Check if uniqueness rules ('UniqueKey') match
        boolean notSimilar = false;
        if ( !notSimilar )
        {
            // Rule one: equal name_ values.
            if ( this.name_ != null && obj.name_ != null )
            {
                if ( !this.name_.equals( obj.name_ ) ) notSimilar = true;
            }
            else notSimilar = true;
        }

        if ( !notSimilar ) return true;

        // Check if uniqueness rules ('UniqueKey') match
        notSimilar = false;
        if ( !notSimilar )
        {
            // Check if 'containingSystem_' matches
            if ( this.containingSystem_ != null && obj.containingSystem_ != null )
            {
                // Rule two: containing systems similar by their own similarJdo, checked
                // recursively, together with equal names.
                if ( !this.containingSystem_.similarJdo( obj.containingSystem_ ) ) notSimilar = true;
            }
            else notSimilar = true;
        }
        if ( !notSimilar )
        {
            if ( this.name_ != null && obj.name_ != null )
            {
                if ( !this.name_.equals( obj.name_ ) ) notSimilar = true;
            }
            else notSimilar = true;
        }

        if ( !notSimilar ) return true;

        // Check if uniqueness rules ('UniqueKey') match
        notSimilar = false;
        if ( !notSimilar )
        {
            // Rule three: equal managedSystemName_ values.
            if ( this.managedSystemName_ != null && obj.managedSystemName_ != null )
            {
                if ( !this.managedSystemName_.equals( obj.managedSystemName_ ) ) notSimilar = true;
            }
            else notSimilar = true;
        }

        if ( !notSimilar ) return true;

        // Comparison did not detect equality
        return false;
    }

    /**  
     * Update non-guid (and non-guid list fields) according to rules
     * from the target object
     **/
    public void updateJdoByObj( com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
    Map stknGuidMap, boolean updateNow, boolean overwrite )
        throws MissingKeyException
    {
        // If object already processed skip processing it
        if ( processedObjs.contains( obj ) ) return;

        // Each set attribute is queued as a JdoPrimitiveUpdate only when the record's field is
        // null or overwrite is true. With updateNow the field is also assigned at once; otherwise
        // it keeps its old value. SAPSystemSID and systemHome are queued before the superclass
        // fields, and the other attributes after them.
        try
        {
            // Set bidi format
            String bidiFormat = null;
            // The format comes from this record when it has one, otherwise from the request,
            // otherwise from the fixed default below. It is then written onto the model object, so
            // this call changes the caller's object.
            if ( hasBidiFormat( ) ) bidiFormat = getBidiFormat( );
            else bidiFormat = ctx.getRequestContext( ).getBidiFormat( );
            if ( bidiFormat == null ) bidiFormat = "ILYNN";
            // The request's flag is read before the model object's flag is set to 3. Strings are
            // transformed only when this request value differs from 3 and the object has a BiDi
            // format.
            int bidiFlag = ctx.getRequestContext( ).getBidiFlag( );
            obj.setBidiFormat( bidiFormat );
            obj.setBidiFlag( 3 );

            // Update 'SAPSystemSID' field
            try
            {
                // Example: with a stored SAPSystemSID_ of A1 and an object value of B2, overwrite
                // false queues nothing. With overwrite true, B2 is queued after purifying and any
                // BiDi transformation.
                if ( obj.hasSAPSystemSID( ) && ( SAPSystemSID_ == null || overwrite ) )
                {
                    String strVal = purifyString( obj.getSAPSystemSID( ), 192 );
                    if ( obj.hasBidiFormat( ) && bidiFlag != 3 )
                    {
                        log_.debug( "BiDi Transf of" + "SAPSystemSID" ); //$NON-NLS-1$ //$NON-NLS-2$
                        strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat( ), null );
                    }
                    updateMap.add( this, new JdoPrimitiveUpdate( this, "SAPSystemSID", strVal ) );
                    // With updateNow false, SAPSystemSID_ keeps its old value, so later null
                    // checks on it within the same run still see that old value.
                    if ( updateNow ) SAPSystemSID_ = strVal;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            }

            // Update 'systemHome' field
            try
            {
                if ( obj.hasSystemHome( ) && ( systemHome_ == null || overwrite ) )
                {
                    String strVal = purifyString( obj.getSystemHome( ), 192 );
                    if ( obj.hasBidiFormat( ) && bidiFlag != 3 )
                    {
                        log_.debug( "BiDi Transf of" + "systemHome" ); //$NON-NLS-1$ //$NON-NLS-2$
                        strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat( ), null );
                    }
                    updateMap.add( this, new JdoPrimitiveUpdate( this, "systemHome", strVal ) );
                    if ( updateNow ) systemHome_ = strVal;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            }

            // Superclass attributes are processed between the two key attributes and the remaining
            // ones, with the same updateNow and overwrite flags and the same processedObjs set.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite );

            // Update 'SAPSystemType' field
            try
            {
                // Follows the same pattern as the key attributes: purify with 192, apply the
                // optional BiDi transformation, queue, and optionally assign.
                if ( obj.hasSAPSystemType( ) && ( SAPSystemType_ == null || overwrite ) )
                {
                    String strVal = purifyString( obj.getSAPSystemType( ), 192 );
                    if ( obj.hasBidiFormat( ) && bidiFlag != 3 )
                    {
                        log_.debug( "BiDi Transf of" + "SAPSystemType" ); //$NON-NLS-1$ //$NON-NLS-2$
                        strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat( ), null );
                    }
                    updateMap.add( this, new JdoPrimitiveUpdate( this, "SAPSystemType", strVal ) );
                    if ( updateNow ) SAPSystemType_ = strVal;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            }

            // Update 'basisVersion' field
            try
            {
                if ( obj.hasBasisVersion( ) && ( basisVersion_ == null || overwrite ) )
                {
                    String strVal = purifyString( obj.getBasisVersion( ), 192 );
                    if ( obj.hasBidiFormat( ) && bidiFlag != 3 )
                    {
                        log_.debug( "BiDi Transf of" + "basisVersion" ); //$NON-NLS-1$ //$NON-NLS-2$
                        strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat( ), null );
                    }
                    updateMap.add( this, new JdoPrimitiveUpdate( this, "basisVersion", strVal ) );
                    if ( updateNow ) basisVersion_ = strVal;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            }

            try
            {
                // Update reference field
                if ( obj.hasDeployedComponents( ) )
                {
                    // Components are persisted even when overwrite is false and this record's list
                    // is already set; only the list update itself depends on overwrite.
                    com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[] array = obj.getDeployedComponents( );
                    List newSet = new Vector( );
                    // A null array still leads to an empty list being queued when the field is
                    // null or overwrite is true.
                    if ( array != null )
                    {
                        for ( int i = 0; i < array.length; i++ )
                        {
                            // Protect against nulls
                            if ( array[i] == null )
                                log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent" } ) );
                            else
                            {
                                // Resolve parent from target object
                                try
                                {
                                    // A component with no parent, or whose parent cannot be read,
                                    // is given this model object as its parent before it is
                                    // persisted. This modifies the caller's component objects.
                                    if ( !array[i].hasParent( ) || array[i].getParent( ) == null ) array[i].setParent( obj );
                                }
                                catch ( AttributeNotSetException ex )
                                {
                                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
                                    array[i].setParent( obj );
                                }

                                // Persist target object
                                BaseJdo persisted = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                // persistOther receives the same guidMap, processedObjs, updateMap
                                // and stknGuidMap as this call, and its result is cast to
                                // SAPComponentJdo.
                                newSet.add( (SAPComponentJdo) persisted );
                            }
                        }
                    }

                    // Post process changes to Jdo
                    if ( deployedComponents_ == null || overwrite )
                    {
                        // The new list replaces the stored one as a whole. Its entries follow the
                        // array order, with null entries dropped.
                        updateMap.add( this, new JdoArrayUpdate( this, "deployedComponents", newSet.toArray( new com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent[0] ),
                            true, null, false ) );
                        // With updateNow, the field refers to newSet itself, the same list whose
                        // contents were queued.
                        if ( updateNow ) { log_.debug( "Updating Now deployedComponents" ); //$NON-NLS-1$
                        deployedComponents_ = newSet; }
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); //$NON-NLS-1$
            }
        }
        catch ( Exception ex )
        {
            // Any exception, including one from the superclass or from a component, is logged and
            // rethrown as MissingKeyException. A MissingKeyException is rethrown unchanged; any
            // other exception is replaced by one carrying a generic message.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex ); //$NON-NLS-1$
            if ( ex instanceof MissingKeyException ) throw (MissingKeyException) ex;
            else throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }
    }

    /**  
     * Copy all the fields from source object to target object
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Copy super class
        super.copyJdo( copyToJdo, updateMap );
        // The superclass fields are copied before the type check, so a target of another class
        // still receives them, and only this class's fields are skipped with an error.
        if ( !( copyToJdo instanceof SAPSystemJdo ) )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }

        SAPSystemJdo jdo = (SAPSystemJdo) copyToJdo;
        try
        {
            // Copy fields
            if ( this.SAPSystemSID_ != null ) jdo.SAPSystemSID_ = this.SAPSystemSID_;
            // Only set fields are copied; a null source field leaves the target's own value in
            // place instead of clearing it.
            if ( this.systemHome_ != null ) jdo.systemHome_ = this.systemHome_;
            if ( this.SAPSystemType_ != null ) jdo.SAPSystemType_ = this.SAPSystemType_;
            if ( this.basisVersion_ != null ) jdo.basisVersion_ = this.basisVersion_;
            if ( this.deployedComponents_ != null )
            {
                // The list is shared, not copied, so later changes made through either record
                // affect both.
                jdo.deployedComponents_ = this.deployedComponents_;
                if ( jdo.deployedComponents_ != null )
                {
                    Iterator iter = jdo.deployedComponents_.iterator( );
                    while ( iter.hasNext( ) )
                    {
                        SAPComponentJdo child = (SAPComponentJdo) iter.next( );
                        // Each component gets a queued parent update that points at the target, so
                        // after a morph the children refer to the new record and not to the one
                        // copied from.
                        updateMap.add( child, new JdoParentUpdate( child, "parent", jdo, null, false ) );
                    }
                }
            }
        }
        catch ( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex ); //$NON-NLS-1$
        }
    }

    /**  
     * Remove references to this instance from other Jdo's.
     **/
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Superclass references are removed first, then the deployed components through
        // removeOthers.
        super.removeJdoRefs( ctx );
        removeOthers( deployedComponents_, ctx );
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        // Same order as the overload above, with removedGuidSet passed to both calls.
        super.removeJdoRefs( ctx, removedGuidSet );
        removeOthers( deployedComponents_, ctx, removedGuidSet );
    }

    /**  
     * Delete an object's dependents
     **/
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // Deletion follows the same order as removal: superclass dependents first, then the
        // deployed components through deleteOthers.
        super.deleteJdoRefs( ctx );
        deleteOthers( deployedComponents_, ctx );
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
        deleteOthers( deployedComponents_, ctx, removedGuidSet );
    }

    public void restoreJdo( TopologyActionContext ctx )
    {
        // Only resets the deleted state through undelete; the superclass restoreJdo is not called
        // and the deployed components are not restored here.
        undelete( );
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a comparison with an empty TwoDimensionalMap, which the recursive overload
        // consults for pairs already compared.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
    }

    /**
     * If refMap already holds an entry for this pair, the method returns a new
     * ObjectCompareResults with no nested differences instead of comparing again.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap )
    {
        // Check if comparison has already been done
        if ( refMap.get( this, o ) != null ) return new ObjectCompareResults( this, o );

        // Compare super class
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        SAPSystemJdo obj;
        try
        {
            // A failed cast, for example when o is of another class, returns only the superclass
            // differences.
            obj = (SAPSystemJdo) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        // Compare fields
        {
            // For each scalar field, a difference is recorded when exactly one side is null, or
            // when both are set and unequal; two nulls or two equal strings add nothing. For
            // example, left A1 and right null gives a result of (A1, null) under SAPSystemSID.
            if ( this.SAPSystemSID_ != null || obj.SAPSystemSID_ != null )
            {
                if ( this.SAPSystemSID_ == null ) results.addNestedResults( "SAPSystemSID", new PrimitiveCompareResults( null, obj.SAPSystemSID_ ) );
                else if ( obj.SAPSystemSID_ == null ) results.addNestedResults( "SAPSystemSID", new PrimitiveCompareResults( this.SAPSystemSID_, null ) );
                else if ( !this.SAPSystemSID_.equals( obj.SAPSystemSID_ ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemSID" );
                    results.addNestedResults( "SAPSystemSID", new PrimitiveCompareResults( this.SAPSystemSID_, obj.SAPSystemSID_ ) );
                }
            }
            if ( this.systemHome_ != null || obj.systemHome_ != null )
            {
                if ( this.systemHome_ == null ) results.addNestedResults( "systemHome", new PrimitiveCompareResults( null, obj.systemHome_ ) );
                else if ( obj.systemHome_ == null ) results.addNestedResults( "systemHome", new PrimitiveCompareResults( this.systemHome_, null ) );
                else if ( !this.systemHome_.equals( obj.systemHome_ ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = systemHome" );
                    results.addNestedResults( "systemHome", new PrimitiveCompareResults( this.systemHome_, obj.systemHome_ ) );
                }
            }
            if ( this.SAPSystemType_ != null || obj.SAPSystemType_ != null )
            {
                if ( this.SAPSystemType_ == null ) results.addNestedResults( "SAPSystemType", new PrimitiveCompareResults( null, obj.SAPSystemType_ ) );
                else if ( obj.SAPSystemType_ == null ) results.addNestedResults( "SAPSystemType", new PrimitiveCompareResults( this.SAPSystemType_, null ) );
                else if ( !this.SAPSystemType_.equals( obj.SAPSystemType_ ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemType" );
                    results.addNestedResults( "SAPSystemType", new PrimitiveCompareResults( this.SAPSystemType_, obj.SAPSystemType_ ) );
                }
            }
            if ( this.basisVersion_ != null || obj.basisVersion_ != null )
            {
                if ( this.basisVersion_ == null ) results.addNestedResults( "basisVersion", new PrimitiveCompareResults( null, obj.basisVersion_ ) );
                else if ( obj.basisVersion_ == null ) results.addNestedResults( "basisVersion", new PrimitiveCompareResults( this.basisVersion_, null ) );
                else if ( !this.basisVersion_.equals( obj.basisVersion_ ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = basisVersion" );
                    results.addNestedResults( "basisVersion", new PrimitiveCompareResults( this.basisVersion_, obj.basisVersion_ ) );
                }
            }
        }

        // Compare nested fields
        {
            // Component lists are matched by similarity, not by position. Each left entry is
            // paired with the first similar right entry and their nested differences are recorded.
            // Unpaired left entries are reported as left-only, and right entries with no similar
            // left entry as right-only.
            ArrayCompareResults arrayCmp = new ArrayCompareResults( );
            Collection left = this.deployedComponents_;
            Collection right = obj.deployedComponents_;

            // Check current object, keep - left, delete - left, add - right
            if ( ( left != null && left.size( ) != 0 ) || ( right != null && right.size( ) != 0 ) )
            {
                if ( left != null )
                {
                    Iterator leftIter = left.iterator( );
                    while ( leftIter.hasNext( ) )
                    {
                        SAPComponentJdo jdoLeft = (SAPComponentJdo) leftIter.next( );

                        // Try to find a matching jdo in the right collection
                        boolean matchFound = false;
                        search : if ( right != null )
                        {
                            Iterator rightIter = right.iterator( );
                            while ( rightIter.hasNext( ) )
                            {
                                SAPComponentJdo jdoRight = (SAPComponentJdo) rightIter.next( );
                                if ( jdoLeft.similarJdo( jdoRight ) )
                                {
                                    // Compare differences
                                    ObjectCompareResults nested = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                    // Only non-empty nested results are added, so paired
                                    // components without differences leave no trace.
                                    if ( !nested.isEmpty( ) ) arrayCmp.addNestedResultsMatch( nested );
                                    matchFound = true;
                                    // The labelled break leaves the whole search block at the
                                    // first similar entry, so each left entry pairs with at most
                                    // one right entry, although one right entry may serve several
                                    // left entries.
                                    break search;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, left missing" );
                            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                        }
                    }
                }
                if ( right != null )
                {
                    Iterator rightIter = right.iterator( );
                    while ( rightIter.hasNext( ) )
                    {
                        SAPComponentJdo jdoRight = (SAPComponentJdo) rightIter.next( );

                        // Try to find a matching jdo in the left collection
                        boolean matchFound = false;
                        // The second pass only tests whether a similar left entry exists;
                        // differences for matched pairs were already recorded in the first pass.
                        search : if ( left != null )
                        {
                            Iterator leftIter = left.iterator( );
                            while ( leftIter.hasNext( ) )
                            {
                                SAPComponentJdo jdoLeft = (SAPComponentJdo) leftIter.next( );
                                if ( jdoRight.similarJdo( jdoLeft ) )
                                {
                                    matchFound = true;
                                    break search;
                                }
                            }
                        }
                        if ( !matchFound )
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, right missing" );
                            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                        }
                    }
                }
            }
            // The deployedComponents entry appears only when at least one pairing, left-only or
            // right-only result was recorded.
            if ( !arrayCmp.isEmpty( ) ) results.addNestedResults( "deployedComponents", arrayCmp );
        }        

        return results;
    }

    /**
     * Runs a JDOQL query for records of this class with this GUID and a version other than 0. A
     * non-null single result means such a versioned record exists.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // Create query filter
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector( );
        // The single parameter is this record's guid_ field, declared as a String in paramDecl.
        paramList.add( this.guid_ );

        // Run query to search for match
        return runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo.class, ctx.getPersistenceManager( ), true ) != null;
    }
}

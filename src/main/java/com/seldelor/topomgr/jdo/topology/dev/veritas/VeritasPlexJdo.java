/*
 * Persistent record for a plex topology object: on top of the StorageExtentJdo fields it stores a
 * layout number, a list of subdisks, a parent volume and a storage service, and it maps incoming
 * model objects into the database. Every property accessor goes through the static jdoGet/jdoSet
 * functions at the end of the class, which read the plain field when no StateManager is attached
 * and otherwise ask the StateManager to load or track it. A persist starts in persistJdo(obj,
 * stknGuidMap, ctx): GUIDs are computed and duplicate masters may be merged. The six-argument
 * persistJdo then finds or creates the record, and updateJdoByObj queues each attribute change
 * into one JdoUpdateMap, which updatePersistentStore writes afterwards. Lookups search that
 * pending update map before the database, so records created earlier in the same call are reused
 * rather than duplicated; the compare methods build nested diff results, and generateDisplayName
 * tries the name and then three naming rules in turn.
 */
package com.seldelor.topomgr.jdo.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Implements both the persistence contract and the model interface, so an instance can be handed
 * to code that expects the model type; the setters for object-valued properties cast their
 * argument back to the matching Jdo class.
 */
public class VeritasPlexJdo
    extends StorageExtentJdo
    implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.dev.veritas.VeritasPlex
{




    //////////////////////////
    // Identification       //
    //////////////////////////
    /** Fully qualified name of the model interface. */
    public String getClassName() { return "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex"; }


  
    //////////////////////////
    // Logging              //
    //////////////////////////
    /** Logger. */
    private static Logger log_ = LogFactory.getLogger( VeritasPlexJdo.class );


  
    //////////////////////////
    // Variables            //
    //////////////////////////
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex";


    /**
     * Boxed so that null means "not set": getLayout throws AttributeNotSetException and hasLayout
     * returns false while it is null. Code should read and write these public fields only through
     * the jdoGet/jdoSet functions, since direct access skips the StateManager's loading and change
     * tracking.
     */
    public Integer layout_;
    /**
     * Holds subdisk objects in insertion order; addSubdisks keeps it free of duplicates by equals,
     * while setSubdisks copies the given array as it is, duplicates included.
     */
    public List subdisks_;
    /**
     * Set through setParentVolume, which casts the model value to this Jdo type; updateJdoByObj
     * queues it with the Contains relation class.
     */
    public VeritasVolumeJdo parentVolume_;
    /**
     * Persisted before the plex's own attributes in updateJdoByObj, and used together with the
     * name as the identity key in sameJdo and getJdoKeys.
     */
    public VeritasStorageServiceJdo service_;    




    //////////////////////////
    // Construction         //
    //////////////////////////
    /**
     * Generic constructor.
     * @param guid      The guid of the item.
     * @param ctx       The current action context.
     */
    public VeritasPlexJdo( com.seldelor.platform.model.Guid guid, TopologyActionContext ctx )
    {
        // Psuedo-constructor
        try {
            // A null guid means a brand-new object, so a fresh GUID is built from a generated
            // unique id; otherwise the caller's GUID is kept, which persistJdo supplies either
            // from the top GUID of the naming results or from the record being morphed.
            if ( guid == null ) {
                // If only given cx, generate a new guid
                setGuid( constructGuid( IdGenerator.generateUniqueId() ));
            } else {
                setGuid( guid );            
            }

            // The primary key combines the GUID with the context version, so the same GUID stored
            // under two versions yields two distinct keys; getGuid must already be set, which is
            // why this step follows the GUID assignment.
            setPk( constructPk( getGuid(), ctx.getVersion() )); 
            setVersion( ctx.getVersion() );
            // Run id and priority are taken from the request; persistJdo later compares both
            // against each incoming request to decide whether to update them.
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );            
            // Only a session that reports a regular user is recorded as the creator; a missing
            // session context or a non-regular user yields "system".
            if (( ctx.getSessionContext() != null ) && ( ctx.getSessionContext().isRegularUser() )) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            // At creation the last modifier equals the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            // Initialize the attribute priority cache if prioritization is on
            setAttrPrioCache();             

        } catch ( Exception ex ) {
            // A failure in any step above is printed and logged but not rethrown, so the
            // constructor still returns an object whose later fields stay unset; for example, a
            // context whose request context is null leaves run id, priority, deleted and the
            // creator fields unassigned.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ),
                                   ex );
        }
    }

    /**
     * Empty constructor as required by Java Data Objects (JDO).  Do not use.
     */
    public VeritasPlexJdo()
    {
        // Psuedo-constructor

        // Initialize the attribute priority cache if prioritization is on
        setAttrPrioCache();             
    }




    //////////////////////////
    // Property Declarations          //
    //////////////////////////
        
    // Methods for get and set on field: layout with simple type int


    public int getLayout()
        throws AttributeNotSetException
    {        
        // Reads through jdoGetlayout_ so a lazily loaded value is fetched from the StateManager
        // first; a null boxed value is reported as AttributeNotSetException, so callers check
        // hasLayout before reading.
        if ( jdoGetlayout_( this ) == null ) {
            // Attribute not set
            throw new AttributeNotSetException();                        
        } 
        return jdoGetlayout_( this ).intValue();         
    }

    /**
     * The int is boxed before storing, so any value, zero and negatives included, marks the
     * attribute as set.
     */
    public void setLayout( int layout )
    {

        jdoSetlayout_( this, new Integer( layout ) );
    }    

    /**
     * Set means non-null here; a stored layout of 0 still counts as set.
     */
    public boolean hasLayout()
    {
        return( jdoGetlayout_( this ) != null );
    }
            

    // Methods for get and set on field: subdisks with array type com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk


    public com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk[] getSubdisks()
        throws AttributeNotSetException
    {
        // Throws only when the list is null; an empty list instead yields a zero-length array, and
        // hasSubdisks still reports it as set.
        if ( jdoGetsubdisks_( this ) == null ) {
            // Attribute not set
            throw new AttributeNotSetException();            
        }

        // A new array sized to the list is built on each call and filled in list order, so writing
        // into the returned array leaves the stored list unchanged; the elements themselves are
        // the stored objects.
        com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk[] result = new com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk[ jdoGetsubdisks_( this ).size() ];
        Iterator iter = jdoGetsubdisks_( this ).iterator();
        int i=0;
        while ( iter.hasNext() ) {
            result[i] = (com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk)( iter.next() );
            i++;        
        }    

        return result;

    }
    
    /**
     * Replaces any previous list with a fresh Vector holding the array's elements in order; the
     * array must not be null, because its length is read right after the replacement.
     */
    public void setSubdisks( com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk[] subdisks )
    {

        jdoSetsubdisks_( this, new Vector() );
        for ( int i=0; i<subdisks.length; i++ ) {
            jdoGetsubdisks_( this ).add( subdisks[i] );
        }
    }

    /**
     * Only a null list counts as unset; an empty list returns true.
     */
    public boolean hasSubdisks()
    {
        if ( jdoGetsubdisks_( this ) == null ) {
            // Attribute not set
            return false;
        }
        return true;
        
    }

    /**
     * Creates the list on first use. The contains check uses equals, so adding an equal subdisk
     * twice returns false the second time and leaves one copy; for example add(s1) true, add(s1)
     * false, add(s2) true gives [s1, s2].
     */
    public boolean addSubdisks( com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk obj )
    {
        if ( jdoGetsubdisks_( this ) == null ) {
            jdoSetsubdisks_( this, new Vector() );
        }
        if ( jdoGetsubdisks_( this ).contains( obj ) == false ) {
            // Add and signal that dependency was added
            jdoGetsubdisks_( this ).add( obj );

            return true;
        }

        // No dependency added
        return false;
    }
 

    /**
     * A null list is replaced by an empty one before the lookup, so after this call hasSubdisks
     * returns true even when nothing was removed. List.remove drops only the first equal element;
     * the return value reports whether one was found.
     */
    public boolean removeSubdisks( com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk obj ) 
    {
        if ( jdoGetsubdisks_( this ) == null ) {
            jdoSetsubdisks_( this, new Vector() );
        }

        // Remove and signal that dependency was removed
        if ( jdoGetsubdisks_( this ).contains( obj ) == true ) {
        
            jdoGetsubdisks_( this ).remove( obj );
            return true;
        }

        // No dependency removed
        return false;
    }
 

    // Methods for get and set on field: parentVolume with scalar type com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo


    public com.seldelor.platform.model.topology.dev.veritas.VeritasVolume getParentVolume()
        throws AttributeNotSetException
    {
        // Returns the stored Jdo through the model interface type; a null reference is reported as
        // AttributeNotSetException.
        if ( jdoGetparentVolume_( this ) == null ) {
            // Attribute not set
            throw new AttributeNotSetException();
        }
        return jdoGetparentVolume_( this );
    }

    /**
     * The argument must be a VeritasVolumeJdo or null, and null clears the reference; any other
     * implementation of the model interface fails here with ClassCastException.
     */
    public void setParentVolume( com.seldelor.platform.model.topology.dev.veritas.VeritasVolume parentVolume )
    {
        jdoSetparentVolume_( this, (VeritasVolumeJdo)parentVolume );
    }

    public boolean hasParentVolume()
    {
        return( jdoGetparentVolume_( this ) != null );        
    }


    // Methods for get and set on field: service with scalar type com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo


    public com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService getService()
        throws AttributeNotSetException
    {
        if ( jdoGetservice_( this ) == null ) {
            // Attribute not set
            throw new AttributeNotSetException();
        }
        return jdoGetservice_( this );
    }

    /**
     * Same rule as setParentVolume: the argument must be a VeritasStorageServiceJdo or null,
     * otherwise the cast throws ClassCastException.
     */
    public void setService( com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService service )
    {
        jdoSetservice_( this, (VeritasStorageServiceJdo)service );
    }

    public boolean hasService()
    {
        return( jdoGetservice_( this ) != null );        
    }


    




    //////////////////////////
    // Methods              //
    //////////////////////////


    /**
     * Retrieve all objects of this class in the DB.
     * @param excludeSubclass  Exclude objects of sub-classes
     * @return  Collection:  Jdo objects
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Delegates to the inherited class-based query with this class and the context's version;
        // excludeSubclass decides whether records of subclasses are returned too.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Retrieve all objects of this class in the DB with the runId of the current request.
     * @param excludeSubclass  Exclude objects of sub-classes
     * @return  Collection:  Jdo objects
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Same query as getAll, additionally filtered on the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }


    /**
     * Perform garbage collection on this class
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Runs the inherited garbage collection for this class at the context's version.
        gcJdo( com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo.class, ctx.getVersion(), ctx );
    }


    /**
     * @return The attributes of this class.
     */
    public java.util.Map getAllAttributes()
    {
        
        // Starts from the superclass map and adds this class's attributes under the keys layout,
        // subdisks, parentVolume and service, each only when set; layout goes in as an Integer and
        // subdisks as an array. Each attribute has its own try block, so a failure reading one
        // still lets the others be added.
        Map m = super.getAllAttributes();

        try {
            if ( hasLayout() ) {
                m.put( "layout", new Integer( getLayout() ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                       ex );
        }
        try {    
            if ( hasSubdisks() ) {
                m.put( "subdisks", getSubdisks() );
            }            
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                       ex );
        }
        try {
            if ( hasParentVolume() ) {
                m.put( "parentVolume", getParentVolume() );           
            }            
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                       ex );
        }
        try {
            if ( hasService() ) {
                m.put( "service", getService() );           
            }            
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                       ex );
        }

        return m;
    }




    //////////////////////////
    // Name Generation      //
    //////////////////////////
    /**
     * Compute a display name for this item. This name will try to be a unique
     * identifier for this item.
     *
     * @return A unique string identifying this item.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Prefers the object's own name when it is set and non-empty; otherwise naming rule 0 is
        // tried, which falls back to rules 1 and 2 by itself. The chosen text is passed through
        // purifyString with a limit of 192, the same limit getJdoKeys and sameJdoTest use for
        // names.
        log_.debug( "generateDisplayName() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );

        // The name is used when it is set; otherwise the naming rule list is
        // tried one by one in the order of numbering.
        boolean disabled = false;
    
        disabled = false;
        if ( hasName() ) {
            str +=  getName();
        } else {
            attrNotSet = true;
        }
        // An unset name and an empty name both fall through to the naming rules.
        if (( attrNotSet == false ) && ( str != null ) && ( str.equals( "" ) == false )) {
            name += str;
        } else {
            log_.debug( "attribute name not set" );
            name = generateDisplayNameWithNamingRule0();
            // When every rule fails, rule 2 hands back an empty string, so no display name can be
            // built and this throws instead of returning an empty name.
            if ( name == null || name.equals( "" ) ) {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
        }
        return purifyString( name, 192 );

    }

    /**
     * Rule 0 builds "serviceDisplayName:name"; for example a service whose display name is svc1
     * and a plex named plexA give svc1:plexA. If the service or the name is missing or empty, the
     * partial result is dropped and rule 1's result is returned instead.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        final boolean disabledExist = false;
        
        // We ignore attributes that have been disabled and not set.  
        // disabled == true shows the attribute is disabled.
        // disabledExist == true shows there exist disabled attributes.

        disabled = false;
        if ( hasService() ) {
            // The service's own generateDisplayName runs here, so its naming rules apply
            // recursively, and an AttributeNotSetException it throws propagates out of this rule
            // and out of generateDisplayName.
            str +=  ((BaseJdo)getService()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if ( (disabled && !disabledExist) ) {
            log_.debug( "attribute service is disabled and not set" );
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
            log_.debug( "attribute service not set or null value" );
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return name;
        } else {
            name += str;
        }
        // This section is repeated for each attribute in the naming rule
        disabled = false;
        if ( hasName() ) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ( (disabled && !disabledExist) ) {
            log_.debug( "attribute name is disabled and not set" );
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
            log_.debug( "attribute name not set or null value" );
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return name;
        } else {
            // A colon separates the first part from the name.
            name += ":" + str;
        }
        // End of repeated section

        return name;    
    }
    
    /**
     * Rule 1 has the same shape with the parent's display name in place of the service: parent
     * display name dc1 and name plexA give dc1:plexA. A missing or empty parent part or name falls
     * through to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        final boolean disabledExist = false;
        
        // We ignore attributes that have been disabled and not set.  
        // disabled == true shows the attribute is disabled.
        // disabledExist == true shows there exist disabled attributes.

        disabled = false;
        if ( hasParent() ) {
            // Like the service in rule 0, the parent names itself with its own rules, and any
            // AttributeNotSetException from it propagates.
            str +=  ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if ( (disabled && !disabledExist) ) {
            log_.debug( "attribute parent is disabled and not set" );
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
            log_.debug( "attribute parent not set or null value" );
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return name;
        } else {
            name += str;
        }
        // This section is repeated for each attribute in the naming rule
        disabled = false;
        if ( hasName() ) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ( (disabled && !disabledExist) ) {
            log_.debug( "attribute name is disabled and not set" );
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
            log_.debug( "attribute name not set or null value" );
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return name;
        } else {
            name += ":" + str;
        }
        // End of repeated section

        return name;    
    }
    
    /**
     * Rule 2 is the last resort and uses only the managed system name; when that is missing or
     * empty it returns an empty string, which makes generateDisplayName throw
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        final boolean disabledExist = false;
        
        // We ignore attributes that have been disabled and not set.  
        // disabled == true shows the attribute is disabled.
        // disabledExist == true shows there exist disabled attributes.

        disabled = false;
        if ( hasManagedSystemName() ) {
            str +=  getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if ( (disabled && !disabledExist) ) {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) ) {
            log_.debug( "attribute managedSystemName not set or null value" );
            // No further rule exists, so this only logs and leaves the name empty.
            log_.info( "unexpected error: cannot generate displayName" );
        } else {
            name += str;
        }

        return name;    
    }


    //////////////////////////
    // Persist Object       //
    //////////////////////////
    /**
     * Takes an entire tree of VeritasPlex and persists all of them to the DB.
     * @param ctx TopologyContext object (which contains the request context and
     *            persistence manager handle)
     * @param obj Pass in TopoObj to be mapped (which includes its children)
     * @return Primary JDO object (which is this object).
     * @throws MissingKeyException if the object cannot be persisted because it has
     *                             a missing key.  Specifically, subclasses must
     *                             have each been identified uniquely.
     */
    public static VeritasPlexJdo persistJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        // Starts a fresh source-token map for this call; the map is filled during the persist and
        // dropped when this returns, so callers that need the token-to-GUID entries use
        // persistJdo3 or the overload that takes their own map.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, TopologyActionContext)" );
        
        VeritasPlexJdo returnValue = null;
        returnValue = persistJdo(obj,new HashMap(),ctx);
        
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, TopologyActionContext)" );
        return returnValue;
    }
      
    /**
     * Takes an entire tree of VeritasPlex and persists all of them to the DB.
     * @param ctx            TopologyContext object (which contains the request context and
     *                         persistence manager handle)
     * @param obj            Pass in TopoObj to be mapped (which includes its children)
     * @throws MissingKeyException if the object cannot be persisted because it has
     *                             a missing key.  Specifically, subclasses must
     *                             have each been identified uniquely.
     * @return Primary JDO object (which is this object).
     */
    public static VeritasPlexJdo persistJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj,
                                                Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        // Order of work: compute the GUID results, optionally merge duplicate masters, optionally
        // correlate GUID aliases, collect the updates for the object tree into one JdoUpdateMap,
        // write that map, and finally update aliased GUIDs in the database.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, Map, TopologyActionContext)" );
        
        // Call the naming utility class to compute the GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults with the dependencies it finds and not read again in this
        // method.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;

        // Collects the updates of this call
        JdoUpdateMap updateMap = new JdoUpdateMap();
      
        try {
            // The GUID results are computed at the context version and reused by every later step,
            // including the recursive persistJdo, so all lookups in this call are based on this
            // one list.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            // Master merge runs only when both the reconciliation enhancements and the merge
            // settings are on, and only when the object's GUIDs resolve to more than one master.
            if ( props.getReconciliationEnhancementsEnabled() && 
                 props.getReconciliationMergeEnabled() ) {
                 // Perform master merge...
                List masterGuids = getGuidMasters( obj, guidMap );

                // If there is more than one master
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    // Each master GUID is loaded from the database; a master whose record is
                    // missing adds null at its index and is skipped later in the merge loop.
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get( i );
                        // If one of the master objects does not exist -- do nothing.
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }
                    
                    // Automate durability
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    // determineDurableMasterJdo chooses which master survives; when it returns
                    // null no merge is done and the GUID list stays unchanged.
                    if ( durableJdo != null ) {
                    
					// Remove the durable master from the list of
                    // transient masters
                    masterJdos.remove( durableJdo );

                    // Modify the GUID resultant based on the durability
                    // determination...
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    // The durable master was taken out of masterJdos just above, so that list now
                    // holds only the transient masters.
                    List guids = gResult.getGuidList();
                    
                    // The durable GUID is removed from the object's GUID list and reinserted at
                    // the front, so later matching uses it first; for example a list [g2, g1] with
                    // durable g1 becomes [g1, g2].
                    Guid durableGuid = durableJdo.getGuid();
                    
                    // Remove as necessary
                    guids.remove( durableGuid );

                    // Add the master guid to the front of the list (this 
                    // forces the matching to be on this GUID).
                    guids.add( 0, durableGuid );
                    
                    // At this point, we have a list of transient & durable
                    // masters.  Run the merge...                                       
                    for( int i = 0; i < masterJdos.size(); i++ ) {
                        // Each non-null transient master is merged into the durable one; the merge
                        // records its changes in the same updateMap, so they are written together
                        // with this object's updates.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
                        if ( transientJdo != null )
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                    }                      
                    }
                }            
            }  

            // With GUID aliasing on, the computed GUIDs are correlated at the current version
            // before anything is persisted.
            if ( props.getTopomgrGuidAliasing() ) {            
                correlateGuids( guidMap, ctx.getVersion() );
            }
        } catch ( Throwable ex ) {
            // Any Throwable from GUID computation, merging or correlation is logged and surfaced
            // as MissingKeyException, so callers see one exception type for a failed
            // identification.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ),
                       ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Collect the JDO updates, then write them to the persistent store
        VeritasPlexJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        // The recursive persist above only queues updates in updateMap and fills stknGuidMap;
        // updatePersistentStore then applies the queued updates.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        if ( props.getTopomgrGuidAliasing() ) {    
            // GUID updates need a raw JDBC connection taken from the persistence manager; it is
            // closed in the finally block even when updateGuids throws, and a failure to close is
            // only logged.
            Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection() );
            try {
                updateGuids( guidMap, conn );
            } 
            finally {
                try { conn.close( ); } catch ( Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, Map, TopologyActionContext)" );
        
        return jdo;
    }
    
    
    /**
     * Recursive core of persistence: persists the parent first, finds an existing record for obj,
     * then creates a new one, updates the existing one, or morphs a superclass record into this
     * class, and finally looks the record up again to return it. Changes are queued in updateMap,
     * while processedObjs and stknGuidMap are passed along the whole recursion.
     */
    public static VeritasPlexJdo persistJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                List guidMap, 
                                                TopologyActionContext ctx,
                                                Set processedObjs,
                                                JdoUpdateMap updateMap,
                                                Map stknGuidMap )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        // Stays null for new objects; for an existing record it carries the stored attribute
        // priorities into updateJdoByObj.
        String attrPriosFromDb = null;

        // First check that parent exists, if so, persist it
        try {
            // The parent goes first so that it is already pending in updateMap when this object,
            // and naming rules that use the parent, look it up. A GuidExistsException from the
            // parent is rethrown; a missing attribute is only logged.
            if ( obj.hasParent() ) {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
        } catch ( AttributeNotSetException ex ) {
            // This should never get thrown, if it is thrown, then log an error
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                       ex );
        } catch ( GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                        ex );
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Get the JDO object for obj
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap ); 
        
        // If this is a new object, then just persist a new VeritasPlexJdo
        if ( existingJdo == null ) {
            // No record matched, so a new one is created with the top GUID of the naming results
            // as its identity.
            Guid masterGuid = getTopGuid( guidMap, obj );

            // findJdo above already throws MissingKeyException when no top GUID exists, so this
            // branch is not reached in normal flow.
            if ( masterGuid == null ) {
                // This should never happen
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }
            
            // Create a new JDO and persist it to the DB
            VeritasPlexJdo jdo = new VeritasPlexJdo( masterGuid, ctx );
             //Source Token Mapping feature
            try{
                // Source-token mapping: an object with a source token maps that token to its
                // persisted GUID, while objects without one add their GUID to a shared Set kept
                // under the "" key, created on first use. For example two untokened plexes with
                // GUIDs g1 and g2 leave that key mapped to {g1, g2}.
                if(obj.hasSourceToken()){
                    //Map sourceToken and persisted GUID to obj
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }else{
                    //Handle objects with no stokens.
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }catch(com.seldelor.platform.model.AttributeNotSetException anse){
                // A failure reading the source token is logged and the persist continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            }
            
            // The new record is registered in updateMap before its attributes are filled in, so
            // any recursive lookup of this object's GUID during updateJdoByObj finds it there
            // instead of creating a second record.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            try {
                // Update VeritasPlexJdo and all of its children
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            } catch ( GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
                throw ex;
            }

        } else {            

            // Check to make sure didn't previously update
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            // check attrPrios
            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
                // The existing record was registered in updateMap with a no-op update just above,
                // so later lookups find it there. Its stored attribute priorities, when present,
                // are passed on so updateJdoByObj can decide per attribute whether the incoming
                // data may overwrite them.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if( attrPriosFromDb != null ) {
                    log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                }
            }
            
            //Source Token Mapping feature
            try{
                // Same source-token bookkeeping as for a new object, using the existing record's
                // GUID.
                if(obj.hasSourceToken()){
                   //Map sourceToken and persisted GUID to obj
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }else{
                    //Handle objects with no stokens.
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else{
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }catch(com.seldelor.platform.model.AttributeNotSetException anse){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            }
            
            
            
            // If the object is deleted, set it to not deleted
            if ( existingJdo.getDeleted() ) {
                // A record marked deleted is revived by queuing deleted=false rather than by
                // changing the field in place.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            }

            // Take the request's priority if it is lower than the existing one
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                // A smaller priority number from the request replaces the stored one; a larger or
                // equal one leaves it. Example: request 2 against stored 5 queues priority 2;
                // request 5 against stored 2 queues nothing.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // Update VeritasPlexJdo and all of its children
            // Existing Jdo is here
            if ( VeritasPlexJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
                // The existing Jdo is VeritasPlexJdo or a subclass of VeritasPlexJdo
                try {
                    // Update VeritasPlexJdo and all of its children
                    ((VeritasPlexJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch ( GuidExistsException ex ) {
                    // This branch covers an existing record of this class or a subclass, which is
                    // updated in place.
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                                ex );
                    throw ex;
                }                
                
                // Set the runId if the existing object comes from another run
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    // After the attribute updates, a record last written by another run gets the
                    // current run id, so getAllWithRunId for this run includes it.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            } else if ( existingJdo.getClass().isAssignableFrom( VeritasPlexJdo.class ) ) {
                // VeritasPlexJdo is the subclass of the "existingJdo"
                // In this scenario, need to morph the JDO into the new class
                
                // Need to morph the class
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                
                // Morph case: the stored record is an instance of a superclass. A new record of
                // this class is built with the same GUID and primary key, the old record's fields
                // are copied into it, and morphJdo records the replacement in updateMap before the
                // incoming attributes are applied to the new record.
                VeritasPlexJdo jdo = null;
                try {
                    jdo = new VeritasPlexJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                                ex );
                    // Without a readable GUID or key the morphed record cannot keep its identity,
                    // so this is reported as a missing key.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );
                try {
                    // Update VeritasPlexJdo and all of its children
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch ( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                                ex );
                    throw ex;
                }                
            } else {
                // The existing Jdo is neither a subclass nor a superclass of VeritasPlexJdo;
                // only an error is logged.
                try {
                    // The stored record's class is unrelated to this one; nothing is updated here,
                    // and the type check on the lookup below then turns this case into a
                    // GuidExistsException.
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "VeritasPlexJdo", existingJdo.getClass().getName() } ) );
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                                ex );
                }
            }
        }

        VeritasPlexJdo objToReturn = null;
        BaseJdo bjdo = null;
        // This should return the updated/saved JDO, make sure returning non-null and the correct type
        try {
            // Looked up again because the record to return may be the new one, a morphed
            // replacement or the existing one; the updateMap scan in findJdo returns the pending
            // version.
            bjdo = (BaseJdo)findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (VeritasPlexJdo)bjdo;
        } catch ( ClassCastException ex ) {
            // A record of another class holds this GUID: its GUID is read, and a
            // GuidExistsException naming the existing record is thrown, logged by the inner catch
            // and rethrown to the caller.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                        ex );
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch ( AttributeNotSetException iex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                            iex );
            } catch ( GuidExistsException iex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                            iex );
                throw iex;
            }
        }
        // A null result runs the diagnostic lookup, which logs each key attribute that fails to
        // match, and then logs an error; null is still returned to the caller.
        if (( objToReturn == null ) || ( objToReturn instanceof VeritasPlexJdo == false )) {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "VeritasPlexJdo" } ) );
        }        

        return objToReturn;
    }
    
      /**
     * Takes an entire tree of VeritasPlex and persists all of them to the DB.
     * @param ctx TopologyContext object (which contains the request context and
     *            persistence manager handle)
     * @param obj Pass in TopoObj to be mapped (which includes its children)
     * @return Primary JDO object (which is this object).
     * @throws MissingKeyException if the object cannot be persisted because it has
     *                             a missing key.  Specifically, subclasses must
     *                             have each been identified uniquely.
     */
    public static VeritasPlexJdo persistJdo3( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx, Map stknGuidMap )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
    {
        // Same as the three-argument persistJdo with the context and map arguments in the other
        // order; the caller's map receives the source-token to GUID entries.
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, TopologyActionContext, Map" );
        
        VeritasPlexJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap, ctx);
        
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex, TopologyActionContext, Map" );
        return returnValue;
    }

     /** Get the associated COD object by GUID.
      *  Return null if object was not found.
      */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                          TopologyActionContext ctx )
    {
        // Uses the GUID already set on the model object without running the naming rules; an
        // object with no GUID yields null.
        try {
            if ( obj.hasGuid() && obj.getGuid() != null ) {
                return getJdoByGuid( obj.getGuid(), ctx );
            } else {
                return null;
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                        ex );
            return null;
        }
    }


    /**
     * Get the associated JDO object by its master GUID.  If not found
     * return null.  
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Call the naming utility class to compute the GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes GUIDs with the naming rules and looks up the record stored under the master
        // GUID; a failure while computing GUIDs or loading the record returns null.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"),
                ex);
            return null;
        }

        Guid masterGuid = getMasterGuid( guidMap, obj ); 

        // Without a master GUID the object is not stored yet; without any
        // GUID at all its key is missing.
        if ( masterGuid == null ) {
            // No master GUID while a top GUID exists means the object has not been stored yet, so
            // null is returned; no top GUID at all means its identifying attributes are missing,
            // so MissingKeyException is thrown.
            if ( getTopGuid( guidMap, obj ) == null ) {
                throw new MissingKeyException();
            }
            return null;
        }  

        try {
            // Only the database is searched here; records pending in updateMap are not consulted.
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"),
                ex);
        }
        return null;
    }
    
  

    /**
     * Finds the record for obj from precomputed GUID results: first among the records queued in
     * updateMap, matched by top GUID, then in the database by master GUID. The updateMap comes
     * first because records created or morphed earlier in this persist are not in the database
     * yet.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                List guidMap, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Guid guid = getTopGuid( guidMap, obj );

        // Must have a guid at this point
        if ( guid == null ) {
            // This should never happen
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
            // An object whose naming rules produce no GUID can be neither matched nor stored.
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // The latest version of the JDO should be in the updateMap (updateMap),
        // if it is there, use it
        Set updatedJdos = updateMap.getJdos();
        // Linear scan over the pending records; a record whose GUID cannot be read is logged and
        // skipped.
        for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if ( j.getGuid().equals( guid ) ) {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch ( AttributeNotSetException ex ) {
                // This should never get thrown, if it is thrown, then log an error
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ),
                            ex );
            }
        }  

        Guid masterGuid = getMasterGuid( guidMap, obj ); 
        // No master GUID means nothing is stored yet for this object.
        if ( masterGuid == null ) {
            return null;
        }

        return getJdoByGuidInternal( masterGuid, ctx );
    }

    /**
     * Tries the key-based match for this class first, then the superclass finder.
     * MissingKeyException is thrown only when both fail for a missing key; if only the superclass
     * finder throws it, null is returned.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null ) return jdo;
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }

        try {
            return StorageExtentJdo.findJdo( obj, ctx, updateMap );
        } catch ( MissingKeyException mkex ) {
            if ( missingKey ) {
                throw new MissingKeyException( "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex" );
            } else {
                return null;
            }
        }
    }   

    /**
     * Matches pending records of this class by their service and name keys through sameJdo, then
     * falls back to the GUID-based getJdo. The key map is computed once for all comparisons and
     * cleared in the finally block.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
    
            objKeys = getJdoKeys( obj, ctx, updateMap );
            
            for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only VeritasPlexJdo records are candidates, and the first one whose keys match
                // wins.
                if ( j instanceof VeritasPlexJdo && ((VeritasPlexJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                    return j;
                }
            }   

            BaseJdo jdo = getJdo( obj, ctx, updateMap );
    
            if ( jdo != null ) return jdo;
    
            return null;
        } finally {
            if ( objKeys != null ) {
                objKeys.clear( );
                objKeys = null;
            }
        }
    }       


    /**
     * Diagnostic variant of findJdo run after a failed persist: the same search, but pending
     * records are compared with sameJdoTest, which logs each key that does not match.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;

        return StorageExtentJdo.findJdoTest( obj, ctx, updateMap );
    }

    /**
     * Same search as findSpecificJdo, comparing pending records with sameJdoTest instead of a
     * precomputed key map.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if ( j instanceof VeritasPlex &&
                 ((VeritasPlexJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
                return j;
            }
        }

        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;

        return null;
    }

    /**
     * Two keys decide identity, the service record and the name. Both must be present in objKeys
     * and equal this record's latest values, where findLatestValue prefers a value queued for this
     * record in updateMap over the stored field; a missing key counts as a mismatch. Example: keys
     * {service=S1, name=plexA} match a record whose pending service is S1 and stored name is
     * plexA.
     */
    public boolean sameJdo( VeritasPlex obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        boolean notSame = false;

        if ( !notSame ) {
            if ( objKeys.get( "service" ) != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get( "service" );
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "service", jdoGetservice_( this ), updateMap );
                // Service records are compared with jdoCompare and names with stringCompare; the
                // name check runs only after the service matched.
                if (!jdoCompare( objVal, jdoVal )) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) {
            if ( objKeys.get( "name" ) != null ) {
                String objVal = (String)objKeys.get( "name" );
                String jdoVal = (String)findLatestValue( this, "name", StorageExtentJdo.jdoGetname_( this ), updateMap );
                if (!stringCompare( objVal, jdoVal )) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if ( !notSame ) {
            return true;
        }

        return false;
    }

    /**
     * Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a mismatch,
     * and each mismatch is logged with a fresh Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest( VeritasPlex obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        boolean notSame = false;

        if ( !notSame ) {
            try {
                if ( obj.hasService() ) {
                // The service is resolved to its record through the service class's finder, the
                // same way getJdoKeys resolves it.
                BaseJdo objVal = VeritasStorageServiceJdo.findJdo( obj.getService(), ctx, updateMap );
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "service", jdoGetservice_( this ), updateMap );
                if (!jdoCompare( objVal, jdoVal )) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", jdoVal, objVal } ),
                      new Exception() );
                } }
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", "service" } ),
                      new Exception() );
                notSame = true;
            }
        }        

        try {
            if ( !notSame && obj.hasName() ) {        
                // The name is purified with the 192 limit first, so it compares in the same form
                // getJdoKeys produces.
                String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = (String)findLatestValue( this, "name", StorageExtentJdo.jdoGetname_( this ), updateMap );
                if (!stringCompare( objVal, jdoVal )) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", jdoVal, objVal } ),
                      new Exception() );
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                        ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", "name" } ),
                  new Exception() );
            notSame = true;
        }

        if ( !notSame ) {
            return true;
        }

        return false;
    }

    /**
     * Builds the identity keys sameJdo expects: the service's record under service and the
     * purified name under name. An unset attribute, or a service lookup that fails for a missing
     * key, is logged and left out, and a service that resolves to null is stored as null; either
     * way sameJdo then reports a mismatch.
     */
    public static Map getJdoKeys( VeritasPlex obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        Map keys = new HashMap( 13 );

        try {
            if ( obj.hasService() ) {        
                keys.put( "service", VeritasStorageServiceJdo.findJdo( obj.getService(), ctx, updateMap ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                        ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", "service" } ),
                  new Exception() );
        } catch ( MissingKeyException mkex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                        mkex );
        }

        try {
            if ( obj.hasName() ) {        
                keys.put( "name", purifyString( obj.getName(), 192 ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                        ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex", "name" } ),
                  new Exception() );
        }

        return keys;
    }                


   /**
    * Loose match: two records are similar when their names are equal and non-null, or failing that
    * when their managed system names are equal and non-null. Example: names plexA and plexB with
    * both managed system names host1 are similar; a null argument is not similar.
    */
   public boolean similarJdo( VeritasPlexJdo obj )
    {
        if ( obj == null ) {
            return false;
        }

        boolean notSimilar = false;

        if ( !notSimilar ) {
            if ( StorageExtentJdo.jdoGetname_( this ) != null && StorageExtentJdo.jdoGetname_( obj ) != null ) {
                if (!StorageExtentJdo.jdoGetname_( this ).equals( StorageExtentJdo.jdoGetname_( obj ) )) {
                    notSimilar = true;
                }
            } else {
                // One of them is null
                notSimilar = true;
            }
        }

        if ( !notSimilar ) {
            return true;
        }

        // The name check failed, so the managed system name gets a separate chance.
        notSimilar = false;

        if ( !notSimilar ) {
            if ( StorageExtentJdo.jdoGetmanagedSystemName_( this ) != null && StorageExtentJdo.jdoGetmanagedSystemName_( obj ) != null ) {
                if (!StorageExtentJdo.jdoGetmanagedSystemName_( this ).equals( StorageExtentJdo.jdoGetmanagedSystemName_( obj ) )) {
                    notSimilar = true;
                }
            } else {
                // One of them is null
                notSimilar = true;
            }
        }

        if ( !notSimilar ) {
            return true;
        }

        return false;        
    }

    /**
     * Update the JDO to match the object passed in.
     *
     * @param obj     Topology object to persist
     * @param ctx     Topology context
     * @throws MissingKeyException if the object cannot be persisted because it has
     *                             a missing key.  Specifically, subclasses must
     *                             have each been identified uniquely.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.dev.veritas.VeritasPlex obj,
                               List guidMap, TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        // Queues updates for each attribute set on obj, in the order service, inherited
        // attributes, layout, subdisks, parent volume, and each write can be vetoed by the
        // prioritization check. attrsThatWereSet, shared through updateMap, maps each written
        // attribute name in lower case to the data source id that wrote it.
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        final ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, and the list is passed to checkPrioritization
        // for each attribute.
        classNames.add( "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex" );
        final com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value, and the stored-source map stays empty, when apc_ is null; in
        // that case every shouldWrite below remains true.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ) {
          // The incoming data source id is derived from ctx.getMssGuid(), and the stored
          // priorities string is parsed into attribute-to-source entries to compare against.
          incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb ) ;
        }
         
        // An object already in processedObjs is skipped and nothing is queued for it.
        if (processedObjs.contains( obj )) {
            // The object was processed already
            return;
        }
        
        try {
            // BiDi Prioritization
            // Check for obj BiDiFormat and BiDiFlagBits
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Bidi format selection starts from the value already stored on this record; the
            // incoming flag then decides whether the object's own format, automatic detection or
            // the request context supplies one.
            if ( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }
 
            if ( obj.hasBidiFlag() ) {
               int bidiFlag = obj.getBidiFlag();
               // Flag 2: the object's own format is used only when the record has none.
               if ( bidiFlag == 2 ) {
		   endLookup = true;
                   if (bidiFormat == null && obj.hasBidiFormat()) {
                       bidiFormat = obj.getBidiFormat();
                   }
               } else if ( bidiFlag == 1 ) {
                   // Flag 1: a format is detected from the object when the record has none.
                   endLookup = true;
                   if (bidiFormat == null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                   }
               } else if ( bidiFlag == 3 || bidiFlag == 4 ) {
                   // Flags 3 and 4 end the lookup without taking a format from the object or the
                   // request.
                   endLookup = true;
                   bidiTransform = false;
               }
            }
                                 
            // With no flag, or a flag not handled above, the request context's format fills in
            // when the record has none.
            if ( endLookup == false ) {
               // Check for request context BiDiFormat
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               if ( ctxBidiFormat == null ) {
                   bidiTransform = false;
               } else {
                   if ( bidiFormat == null ) {
                       bidiFormat = ctxBidiFormat;
                   }
               }           
            }
 
            // The chosen format is written back onto the incoming model object only if BiDiEngine
            // accepts it; otherwise the object's format is cleared. Example: flag 1 with no stored
            // format stores the detected value when it verifies.
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
               obj.setBidiFormat( bidiFormat );
            } else {
               obj.setBidiFormat( null );
            }    

            try {
              if ( obj.hasService() ) {
                BaseJdo bj = null;
                try {
                  // The service is persisted recursively before it is referenced, so the update
                  // below points at a record that is stored or pending in updateMap.
                  bj = (VeritasStorageServiceJdo)persistOther( obj.getService(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                } catch ( GuidExistsException ex ) {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
                  throw ex;
                }
                // This is dependency to this and is a UsedBy relationship on the service
                boolean shouldWrite = true;
                if ( apc_ != null ) {
                  // checkPrioritization compares the incoming data source with the one recorded
                  // for this attribute; a false result skips the write, although the service
                  // itself was already persisted above.
                  shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "service" );
                }
                if ( shouldWrite ) {
                  // The reference is queued with the UsedBy relation class, unlike subdisks and
                  // parent volume, which use Contains.
                  updateMap.add( this, new JdoObjectUpdate( this, "service", bj, false, com.seldelor.platform.model.topology.relation.UsedBy.class, false ) );
                  String tmp = "service";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put( tmp, tmpInt );
                }
              }              
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
            }

            log_.debug( "Prioritization: updateJdoByObj calling super update." );
            // Inherited attributes are queued after the service and before layout, subdisks and
            // parent volume; the superclass receives the same updateMap and processedObjs.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
    
            try {
                if ( obj.hasLayout() ) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "layout" );
                    }
                    if ( shouldWrite ) {
                      // Layout is queued as a primitive update holding a boxed Integer.
                      updateMap.add( this, new JdoPrimitiveUpdate( this, "layout", new Integer( obj.getLayout() ) ) );
                      String tmp = "layout";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put( tmp, tmpInt );
                    }
                }            
            } catch ( AttributeNotSetException ex ) {
                // This should never get thrown, if it is thrown, then log an error
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
            }
            
            
            try {
                
                // Each non-null subdisk is persisted recursively and its record collected in
                // order, while null entries only produce a warning. Example: [s1, null, s2] queues
                // one array update holding the records for s1 and s2, with the Contains relation
                // class.
                if ( obj.hasSubdisks() ) {
                    com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk array[] = obj.getSubdisks();
                    List newSet = new Vector();
                    if ( array != null ) {
                        for ( int i=0; i<array.length; i++ ) {
                            if ( array[i] == null ) {
                                log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk" } ) );
                            } else {
                                try {
                                    BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                    newSet.add( (VeritasSubdiskJdo)bj );
                                } catch ( GuidExistsException ex ) {
                                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                                                ex );
                                    throw ex;
                                }
                            } 
                        }    
                    }
                    // Prioritization is checked only after all subdisks were persisted, so the
                    // children are stored even when the array itself is not written.
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subdisks" );
                    }
                    if ( shouldWrite ) {
                      updateMap.add( this, new JdoArrayUpdate( this, "subdisks", newSet.toArray( new com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk[0] ), false,
                                                               com.seldelor.platform.model.topology.relation.Contains.class, false ) );
                      String tmp = "subdisks";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put( tmp, tmpInt );
                    }
                }            
            } catch ( AttributeNotSetException ex ) {
                // This should never get thrown, if it is thrown, then log an error
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
            }
            
            try {
                if ( obj.hasParentVolume() ) {
                    BaseJdo bj = null;
                    try {
                        // The parent volume is persisted recursively and then referenced with the
                        // Contains relation class.
                        bj = (VeritasVolumeJdo)persistOther( obj.getParentVolume(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                    } catch ( GuidExistsException ex ) {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                                    ex );
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "parentVolume" );
                    }
                    if ( shouldWrite ) {
                      updateMap.add( this, new JdoObjectUpdate( this, "parentVolume", bj, false, com.seldelor.platform.model.topology.relation.Contains.class, true ) );
                      String tmp = "parentVolume";
                      // Keys are lower-cased, so this attribute is recorded as parentvolume.
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                // This should never get thrown, if it is thrown, then log an error
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),
                            ex );
            }

        } catch (Exception ex) {
            // Any Exception in this method is logged; MissingKeyException and GuidExistsException
            // are rethrown unchanged, and every other exception becomes a MissingKeyException with
            // a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                       ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));//generic string
            }
        }
    }
 

    /**
     * Copy the fields of the current object onto the copyToJdo.
     * References to other JDO objects are resolved against the
     * morph targets kept in the update map.
     */

    public void copyJdo( com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // The superclass fields are copied first; this class's fields are copied only when the
        // target is also a VeritasPlexJdo, otherwise an error is logged and the copy stops there.
        super.copyJdo( copyToJdo, updateMap );

        // Cast this to retrieve the JDO specific methods and variables
        if ( copyToJdo instanceof VeritasPlexJdo == false ) {
            // This must be true because we are within Jdo layer, shouldn't be able to get here.         
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }
        VeritasPlexJdo jdo = (VeritasPlexJdo)copyToJdo;

        try {
            if ( jdoGetservice_( this ) != null ) {
                // The service reference goes through checkForMorphTarget, so if the service record
                // was morphed in this persist the copy points at its replacement. Layout, subdisks
                // and parent volume are copied as they are, and a null field leaves the target's
                // value untouched.
                jdoSetservice_( jdo, (VeritasStorageServiceJdo)updateMap.checkForMorphTarget( jdoGetservice_( this ) ) );
            }
                
            
            if ( jdoGetlayout_( this ) != null ) {
                jdoSetlayout_( jdo, jdoGetlayout_( this ) );
            }
                
            
            if ( jdoGetsubdisks_( this ) != null ) {
                jdoSetsubdisks_( jdo, jdoGetsubdisks_( this ) );
            }
                
            
            if ( jdoGetparentVolume_( this ) != null ) {
                jdoSetparentVolume_( jdo, jdoGetparentVolume_( this ) );
            }
                
            
        } catch ( Exception ex ) {
            // A failure partway leaves the fields copied so far in place and is only logged.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ),
                        ex );
        }  
    }     
    
    
    
    /**
     * Remove the references of this jdo.
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Only the superclass references are removed; this class adds no reference handling of its
        // own.
        super.removeJdoRefs( ctx );
        
    }
    
    /**
     * Remove the references of this jdo to the given removed GUIDs.
     */ 
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
        
    }  
                 
    /**
     * Delete the references of this jdo.
     */  
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // Delegates entirely to the superclass; none of this class's four fields is touched here.
        super.deleteJdoRefs( ctx );
        
    }
    
    /**
     * Delete the references of this jdo to the given removed GUIDs.
     */   
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
        
    }

    /**
     * Restore a deleted jdo. If jdo is not deleted, this becomes a no-op.
     * @param ctx Current action context.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        undelete();
    }


    /**
     * Starts a comparison with an empty pair map, which is passed through every nested compare.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, 
                                            boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already recorded in refMap is not compared again; a fresh result for the pair is
        // returned instead.
        if ( refMap.get( this, o ) != null ) {
            return new ObjectCompareResults( this, o );
        }

        // The superclass compares the inherited fields first; if o is not a VeritasPlexJdo the
        // cast fails and only those results are returned.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
        VeritasPlexJdo obj;
        try {
            obj = (VeritasPlexJdo)o;
        } catch ( Exception ex ) {
            return results;
        }
         
        // Layout differs when exactly one side is null or the values are unequal; this record is
        // always the left value of the result.
        if ( jdoGetlayout_( this ) != null || jdoGetlayout_( obj ) != null) {
            if ( jdoGetlayout_( this ) == null ) {
                results.addNestedResults( "layout", new PrimitiveCompareResults( null, jdoGetlayout_( obj )));
            } else if ( jdoGetlayout_( obj ) == null ) {  
                results.addNestedResults( "layout", new PrimitiveCompareResults( jdoGetlayout_( this ), null));
            } else {  
                if (!jdoGetlayout_( this ).equals( jdoGetlayout_( obj ) )) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = layout");
                    results.addNestedResults( "layout", new PrimitiveCompareResults( jdoGetlayout_( this ), jdoGetlayout_( obj )));
                }
            }
        }

        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetsubdisks_( this );
        Collection right = jdoGetsubdisks_( obj );

        // Subdisks are paired by similarJdo rather than by position: each left item is matched to
        // the first similar right item and compared deeply, and unmatched items are reported as
        // left-only or right-only. Example: left {A, B} and right {A2, C}, with A similar to A2,
        // gives a nested compare of A with A2, B as left-only and C as right-only.
        if (!(( left == null || left.size() == 0 ) && ( right == null || right.size() == 0 ))) {
            if ( left != null ) {
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext( )) {
                    VeritasSubdiskJdo jdoLeft = (VeritasSubdiskJdo)leftIter.next( );
                    boolean matchFound = false;
                    if ( right != null ) {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext( )) {
                            VeritasSubdiskJdo jdoRight = (VeritasSubdiskJdo)rightIter.next( );
                            if ( jdoLeft.similarJdo( jdoRight ) ) {
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );  
                                if (!r.isEmpty( )) {
                                    // A matched pair is recorded only when its own compare found
                                    // differences.
                                    arrayCmp.addNestedResultsMatch( r ); 
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = subdisks, left missing"); 
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                }
            }                        
            // The second pass only looks for right items with no similar left item; matched pairs
            // were already compared in the first pass.
            if ( right != null ) {
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext( )) {
                    VeritasSubdiskJdo jdoRight = (VeritasSubdiskJdo)rightIter.next( );
                    boolean matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext( )) {
                            VeritasSubdiskJdo jdoLeft = (VeritasSubdiskJdo)leftIter.next( );
                            if ( jdoRight.similarJdo( jdoLeft ) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = subdisks, right missing");
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                    }
                }
            }                            
        }

        // The subdisks entry is added only when some difference was found.
        if (! arrayCmp.isEmpty( ) )
            results.addNestedResults( "subdisks", arrayCmp );

        // A reference present on one side only is reported as a one-sided result; when both are
        // present, the referenced records are compared recursively and recorded only if they
        // differ.
        if ( jdoGetparentVolume_( this ) == null && jdoGetparentVolume_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = parentVolume");
            results.addNestedResults( "parentVolume", new ObjectCompareResults( null, jdoGetparentVolume_( obj ) ) );
        } else if ( jdoGetparentVolume_( this ) != null && jdoGetparentVolume_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = parentVolume");
            results.addNestedResults( "parentVolume", new ObjectCompareResults( jdoGetparentVolume_( this ), null ) );
        } else if ( jdoGetparentVolume_( this ) != null || jdoGetparentVolume_( obj ) != null ) {
            ObjectCompareResults r = jdoGetparentVolume_( this ).compareJdo( jdoGetparentVolume_( obj ), includeDynamic, includeDeep, refMap );            
            if (!r.isEmpty( )) {
                results.addNestedResults( "parentVolume", r );
            }
        }
        
        // The service reference follows the same three cases as the parent volume.
        if ( jdoGetservice_( this ) == null && jdoGetservice_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = service");
            results.addNestedResults( "service", new ObjectCompareResults( null, jdoGetservice_( obj ) ) );
        } else if ( jdoGetservice_( this ) != null && jdoGetservice_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = service");
            results.addNestedResults( "service", new ObjectCompareResults( jdoGetservice_( this ), null ) );
        } else if ( jdoGetservice_( this ) != null || jdoGetservice_( obj ) != null ) {
            ObjectCompareResults r = jdoGetservice_( this ).compareJdo( jdoGetservice_( obj ), includeDynamic, includeDeep, refMap );            
            if (!r.isEmpty( )) {
                results.addNestedResults( "service", r );
            }
        }
        
        return results;
    } 


    /**
     * Merge variant with the same structure as compareJdo; nested records are compared with
     * compareJdoForMerge, and the superclass's merge variant supplies the inherited results.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep )
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, 
                                            boolean includeDeep, TwoDimensionalMap refMap )
    {
        if ( refMap.get( this, o ) != null ) {
            return new ObjectCompareResults( this, o );
        }

        // Inherited fields come from the superclass's merge comparison; the per-field rules below
        // match compareJdo.
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
        VeritasPlexJdo obj;
        try {
            obj = (VeritasPlexJdo)o;
        } catch ( Exception ex ) {
            return results;
        }
         
        if ( jdoGetlayout_( this ) != null || jdoGetlayout_( obj ) != null) {
            if ( jdoGetlayout_( this ) == null ) {
                results.addNestedResults( "layout", new PrimitiveCompareResults( null, jdoGetlayout_( obj )));
            } else if ( jdoGetlayout_( obj ) == null ) {  
                results.addNestedResults( "layout", new PrimitiveCompareResults( jdoGetlayout_( this ), null));
            } else {  
                if (!jdoGetlayout_( this ).equals( jdoGetlayout_( obj ) )) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = layout");
                    results.addNestedResults( "layout", new PrimitiveCompareResults( jdoGetlayout_( this ), jdoGetlayout_( obj )));
                }
            }
        }

        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetsubdisks_( this );
        Collection right = jdoGetsubdisks_( obj );

        if (!(( left == null || left.size() == 0 ) && ( right == null || right.size() == 0 ))) {
            if ( left != null ) {
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext( )) {
                    VeritasSubdiskJdo jdoLeft = (VeritasSubdiskJdo)leftIter.next( );
                    boolean matchFound = false;
                    if ( right != null ) {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext( )) {
                            VeritasSubdiskJdo jdoRight = (VeritasSubdiskJdo)rightIter.next( );
                            if ( jdoLeft.similarJdo( jdoRight ) ) {
                                // Matched subdisks also use the merge variant, so the whole nested
                                // comparison stays in merge mode.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );  
                                if (!r.isEmpty( )) {
                                    arrayCmp.addNestedResultsMatch( r ); 
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = subdisks, left missing"); 
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                }
            }                        
            if ( right != null ) {
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext( )) {
                    VeritasSubdiskJdo jdoRight = (VeritasSubdiskJdo)rightIter.next( );
                    boolean matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext( )) {
                            VeritasSubdiskJdo jdoLeft = (VeritasSubdiskJdo)leftIter.next( );
                            if ( jdoRight.similarJdo( jdoLeft ) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = subdisks, right missing");
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                    }
                }
            }                            
        }

        if (! arrayCmp.isEmpty( ) )
            results.addNestedResults( "subdisks", arrayCmp );

        if ( jdoGetparentVolume_( this ) == null && jdoGetparentVolume_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = parentVolume");
            results.addNestedResults( "parentVolume", new ObjectCompareResults( null, jdoGetparentVolume_( obj ) ) );
        } else if ( jdoGetparentVolume_( this ) != null && jdoGetparentVolume_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = parentVolume");
            results.addNestedResults( "parentVolume", new ObjectCompareResults( jdoGetparentVolume_( this ), null ) );
        } else if ( jdoGetparentVolume_( this ) != null || jdoGetparentVolume_( obj ) != null ) {
            ObjectCompareResults r = jdoGetparentVolume_( this ).compareJdoForMerge( jdoGetparentVolume_( obj ), includeDynamic, includeDeep, refMap );            
            if (!r.isEmpty( )) {
                results.addNestedResults( "parentVolume", r );
            }
        }
        
        if ( jdoGetservice_( this ) == null && jdoGetservice_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = service");
            results.addNestedResults( "service", new ObjectCompareResults( null, jdoGetservice_( obj ) ) );
        } else if ( jdoGetservice_( this ) != null && jdoGetservice_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo - Diff = service");
            results.addNestedResults( "service", new ObjectCompareResults( jdoGetservice_( this ), null ) );
        } else if ( jdoGetservice_( this ) != null || jdoGetservice_( obj ) != null ) {
            ObjectCompareResults r = jdoGetservice_( this ).compareJdoForMerge( jdoGetservice_( obj ), includeDynamic, includeDeep, refMap );            
            if (!r.isEmpty( )) {
                results.addNestedResults( "service", r );
            }
        }
        
        return results;
    } 


    /**
     * Queries for a record of this class with this record's GUID and a version other than 0, and
     * returns true when one is found.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // SEARCH CRITERIA AND PARAMETERS
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
        // The GUID is read through the inherited accessor, so a lazily loaded GUID is fetched
        // before it becomes the query parameter.
        paramList.add( StorageExtentJdo.jdoGetguid_( this ) );

	    return runQuerySingle( filter, paramDecl, paramList, VeritasPlexJdo.class, ctx.getPersistenceManager(), true ) != null; 
    }





    //////////////////////////
    // Jdo Fields           //
    //////////////////////////
    static Class class$( String className )
    {
        // Loads a class by name and turns a missing class into NoClassDefFoundError; the static
        // block uses it to fill the cached Class fields on first use.
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }




    //////////////////////////
    // JDO Generated Fields //
    //////////////////////////
    private static int jdoInheritedFieldCount = 0;

    /**
     * Filled in the static block in the order layout_, parentVolume_, service_, subdisks_; that
     * order defines the relative field numbers 0 to 3 used by every switch and every jdoGet/jdoSet
     * offset below, so the three must change together.
     */
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null; 
    /**
     * Cached Class objects, each filled by class$ the first time the static block needs it.
     */
    static Class storageExtentJdoClass;
    static Class integerClass;
    static Class veritasVolumeJdoClass;
    static Class veritasStorageServiceJdoClass;
    static Class listClass;
    static Class veritasPlexJdoClass;
    private static final long serialVersionUID = -1531037742785471512L;

    /**
     * Creates an instance for the StateManager: the empty constructor runs, the flags mark that
     * fields must be loaded, and the key fields are taken from the object id.
     */
    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object oid )
    {
        VeritasPlexJdo jdo = new VeritasPlexJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId( oid );
        return jdo;
    }

    /**
     * Same as the overload above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
    {
        VeritasPlexJdo jdo = new VeritasPlexJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    /**
     * This class adds four managed fields to the superclass count; numbering for any subclass
     * would start after this total.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 4 + com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers are absolute across the hierarchy: a number below jdoInheritedFieldCount
     * belongs to a superclass and is passed up, otherwise the relative number selects one of this
     * class's four fields. Example: with 20 inherited fields, number 22 maps to relative 2, the
     * service field.
     */
    public void jdoReplaceField( int fieldNumber )
    {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( relativeFieldNumber < 0 )
        {
            super.jdoReplaceField( fieldNumber );
            return;
        }
        switch( relativeFieldNumber )
        {
        case 0:
            this.layout_ = (Integer)jdoStateManager.replacingObjectField( this, fieldNumber );
            return;
        case 1:
            this.parentVolume_ = (VeritasVolumeJdo)jdoStateManager.replacingObjectField( this, fieldNumber );
            return;
        case 2:
            this.service_ = (VeritasStorageServiceJdo)jdoStateManager.replacingObjectField( this, fieldNumber );
            return;
        case 3:
            this.subdisks_ = (List)jdoStateManager.replacingObjectField( this, fieldNumber );
            return;
        // A number beyond this class's four fields is rejected.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order, so a superclass field and a field of this class
     * can be mixed in one call.
     */
    public void jdoReplaceFields( int[] fieldNumbers )
    {
        for( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoReplaceField( fieldNumbers[ i ] );
        }
    }

    /**
     * Mirror of jdoReplaceField: hands the current value of the numbered field to the
     * StateManager, using the same numbering.
     */
    public void jdoProvideField( int fieldNumber )
    {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( relativeFieldNumber < 0 )
        {
            super.jdoProvideField( fieldNumber );
            return;
        }
        switch( relativeFieldNumber )
        {
        case 0:
            jdoStateManager.providedObjectField( this, fieldNumber, this.layout_ );
            return;
        case 1:
            jdoStateManager.providedObjectField( this, fieldNumber, this.parentVolume_ );
            return;
        case 2:
            jdoStateManager.providedObjectField( this, fieldNumber, this.service_ );
            return;
        case 3:
            jdoStateManager.providedObjectField( this, fieldNumber, this.subdisks_ );
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields( int[] fieldNumbers )
    {
        for( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoProvideField( fieldNumbers[ i ] );
        }
    }

    /**
     * Copies one field from another instance of this class directly, bypassing the StateManager;
     * inherited numbers go to the superclass.
     */
    protected void jdoCopyField( VeritasPlexJdo jdo, int fieldNumber )
    {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( relativeFieldNumber < 0 )
        {
            super.jdoCopyField( jdo, fieldNumber );
            return;
        }
        switch( relativeFieldNumber )
        {
        case 0:
            this.layout_ = jdo.layout_;
            return;
        case 1:
            this.parentVolume_ = jdo.parentVolume_;
            return;
        case 2:
            this.service_ = jdo.service_;
            return;
        case 3:
            this.subdisks_ = jdo.subdisks_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager; otherwise IllegalArgumentException
     * or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields( Object other, int[] fieldNumbers )
    {
        VeritasPlexJdo jdo = (VeritasPlexJdo)other;
        if ( jdo.jdoStateManager != this.jdoStateManager )
            throw new IllegalArgumentException();
        if ( this.jdoStateManager == null )
            throw new IllegalStateException();
        for( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoCopyField( jdo, fieldNumbers[ i ] );
        }
    }

    /**
     * Reads the plain field when the flags are not positive, when no StateManager is attached, or
     * when the StateManager reports the field as loaded; otherwise the StateManager supplies the
     * value, loading it if needed.
     */
    public static final Integer jdoGetlayout_( VeritasPlexJdo jdo )
    {
        if ( jdo.jdoFlags <= 0 )
            return jdo.layout_;
        if ( jdo.jdoStateManager == null )
            return jdo.layout_;
        int fieldNumber = jdoInheritedFieldCount + 0;
        if ( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
            return jdo.layout_;
        return (Integer)jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.layout_ );
    }

    /**
     * Writes the plain field when the flags are zero or no StateManager is attached; otherwise the
     * StateManager receives the old and the new value so it can track the change.
     */
    public static final void jdoSetlayout_( VeritasPlexJdo jdo, Integer layout_ )
    {
        if ( jdo.jdoFlags == 0 )
        {
            jdo.layout_ = layout_;
            return;
        }
        if ( jdo.jdoStateManager == null )
        {
            jdo.layout_ = layout_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 0, jdo.layout_, layout_ );
    }

    /**
     * Same pattern as the layout getter at relative field 1, without the flags check.
     */
    public static final VeritasVolumeJdo jdoGetparentVolume_( VeritasPlexJdo jdo )
    {
        if ( jdo.jdoStateManager == null )
            return jdo.parentVolume_;
        int fieldNumber = jdoInheritedFieldCount + 1;
        if ( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
            return jdo.parentVolume_;
        return (VeritasVolumeJdo)jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.parentVolume_ );
    }

    /**
     * Without a StateManager the field is written directly; otherwise the change goes through the
     * StateManager at relative field 1.
     */
    public static final void jdoSetparentVolume_( VeritasPlexJdo jdo, VeritasVolumeJdo parentVolume_ )
    {
        if ( jdo.jdoStateManager == null )
        {
            jdo.parentVolume_ = parentVolume_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 1, jdo.parentVolume_, parentVolume_ );
    }

    /**
     * Reads the service at relative field 2, loading it through the StateManager when it is not
     * loaded yet.
     */
    public static final VeritasStorageServiceJdo jdoGetservice_( VeritasPlexJdo jdo )
    {
        if ( jdo.jdoStateManager == null )
            return jdo.service_;
        int fieldNumber = jdoInheritedFieldCount + 2;
        if ( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
            return jdo.service_;
        return (VeritasStorageServiceJdo)jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.service_ );
    }

    /**
     * Writes the service directly when no StateManager is attached, otherwise through the
     * StateManager at relative field 2.
     */
    public static final void jdoSetservice_( VeritasPlexJdo jdo, VeritasStorageServiceJdo service_ )
    {
        if ( jdo.jdoStateManager == null )
        {
            jdo.service_ = service_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 2, jdo.service_, service_ );
    }

    /**
     * Reads the subdisk list at relative field 3; the returned List is the one the subdisk methods
     * above add to and remove from.
     */
    public static final java.util.List jdoGetsubdisks_( VeritasPlexJdo jdo )
    {
        if ( jdo.jdoStateManager == null )
            return jdo.subdisks_;
        int fieldNumber = jdoInheritedFieldCount + 3;
        if ( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
            return jdo.subdisks_;
        return (List)jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.subdisks_ );
    }

    /**
     * Writes the subdisk list directly when no StateManager is attached, otherwise through the
     * StateManager at relative field 3.
     */
    public static final void jdoSetsubdisks_( VeritasPlexJdo jdo, java.util.List subdisks_ )
    {
        if ( jdo.jdoStateManager == null )
        {
            jdo.subdisks_ = subdisks_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 3, jdo.subdisks_, subdisks_ );
    }

    /**
     * Runs when the class loads: jdoInheritedFieldCount is taken from the superclass's managed
     * field count, then the field names, types, flags and superclass are registered with
     * JDOImplHelper together with a prototype instance, so the empty constructor already runs at
     * load time.
     */
    static
    {
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = storageExtentJdoClass != null ? storageExtentJdoClass : (storageExtentJdoClass = class$("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo")) ;
        // Names and types are listed in the same order as the relative field numbers used by the
        // switches above.
        jdoFieldNames = new String[] { "layout_", "parentVolume_", "service_", "subdisks_" };
        jdoFieldTypes = new Class[] { integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")), veritasVolumeJdoClass != null ? veritasVolumeJdoClass : (veritasVolumeJdoClass = class$("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo")), veritasStorageServiceJdoClass != null ? veritasStorageServiceJdoClass : (veritasStorageServiceJdoClass = class$("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo")), listClass != null ? listClass : (listClass = class$("java.util.List")) };
        jdoFieldFlags = new byte[] { 21, 26, 26, 10 };
        JDOImplHelper.registerClass( veritasPlexJdoClass != null ? veritasPlexJdoClass : (veritasPlexJdoClass = class$("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VeritasPlexJdo() );
    }

    /**
     * jdoPreSerialize lets the StateManager prepare the object's fields before the default
     * serialization writes them out.
     */
    private void writeObject( ObjectOutputStream stream )
        throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream ) 
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}

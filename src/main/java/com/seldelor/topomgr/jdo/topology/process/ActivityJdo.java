/*
 * Maps the topology model's Activity onto a JDO-persisted record and moves data between the two
 * forms. A persist request enters through persistJdo, which computes GUIDs with the naming utility
 * and looks the activity up, first among objects already queued in the shared JdoUpdateMap and
 * then in the store. It then decides from the deleted flag and the source priority whether
 * incoming values may replace stored ones, and queues field updates through updateJdoByObj;
 * updatePersistentStore applies the queued map afterwards. Lookup, matching (sameJdo, similarJdo)
 * and diffing (compareJdo) rely on the activityName and owner keys. The lower half implements
 * javax.jdo PersistenceCapable, so a StateManager can read, load and track each of the 26 managed
 * fields by number.
 */
package com.seldelor.topomgr.jdo.topology.process;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.OccursBefore;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * This is a JDO implementation of the Activity object.  It has
 * additional attributes required for persistent storage.
 */
public class
ActivityJdo
extends BaseJdo
implements Activity, PersistenceCapable
{
    /**
     * Shared by all instances. Errors are logged through TopomgrLocalizedMessages keys, while
     * debug lines are built inline.
     */
    static private Logger
    log_ = LogFactory.getLogger( ActivityJdo.class ); //$codepro.audit.disable

    /**
     * The model interface name this record implements. getClassName returns it, findJdo(obj, ctx,
     * updateMap) uses it as the message of its MissingKeyException, and the lookup debug lines
     * include it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Activity"; //$codepro.audit.disable

    /**
     * Returns the model interface name, not ActivityJdo's own class name.
     */
    @Override
    public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

    /**
     * Version of this object - for use in revision control
     */
    public long version_;

    /**
     * Primary Key assigned by the server
     */
    public String pk_;

    /**
     * Flag to indicate whether this object has been deleted
     */
    public boolean deleted_;

    /**
     * Run id of the request that created or last updated this object
     */
    public long runId_;

    /**
     * Priority for data source that created this object
     */
    public int priority_;

    /**
     * Id of the cmdb source of information for this object
     */
    public String cmdbSource_;

    /**
     * UserName of the user who created the object under the console session
     */
    public String createdBy_;

    /**
     * Long value in milliseconds since the epoch of the last modification time
     */
    public Long lastModifiedTime_;

    /**
     * User who last modified the object
     */
    public String lastModifiedBy_;

    /**
     * Name displayed to a console user
     */
    public String displayName_;

    /**
     * GUIDs of the resources of this Activity
     */
    public List resources_;

    /**
     * Many to Many relationship list to specify the Activities in the Business Process that need to precede this Activity
     */
    public List prerequisites_;

    /**
     * Owner of the object.
     */
    public OrganizationalEntityJdo owner_;

    /**
     * Name of the activity
     */
    public String activityName_;

    /**
     * Name of the managed system
     */
    public String managedSystemName_;

    /**
     * Attribute field for ip address
     */
    public String contextIp_;

    /**
     * updateJdoByObj sets this from the incoming object whenever that object has one. It skips the
     * unset-or-overwrite test that every other attribute goes through.
     */
    public String objectType_;

    /**
     * The stored bidi format. updateJdoByObj prefers it over the request's format when it picks
     * the format to record on the incoming object.
     */
    public String bidiFormat_;

    /**
     * Sorts first among the JDO field names because uppercase letters order before lowercase ones,
     * so it is managed field 0.
     */
    public String CDMSource_;

    /**
     * Label text, held as passed to setLabel. updateJdoByObj stores it through purifyString with
     * 192 and an optional bidi transformation.
     */
    public String label_;

    /**
     * Boxed so that null can mean unset. hasBidiFlag tests for null, and getBidiFlag throws
     * AttributeNotSetException instead of returning a default.
     */
    public Integer bidiFlag_;

    /**
     * Description text. Unlike the other strings, updateJdoByObj cleans it with purifyBlob rather
     * than purifyString with 192.
     */
    public String description_;

    /**
     * The GUID in string form. getGuid parses it on every call, and versionedJdoExists binds it as
     * its query parameter.
     */
    public String guid_;

    /**
     * Boxed for the same reason as bidiFlag_: null means unset, and getAdminState throws rather
     * than returning 0.
     */
    public Integer adminState_;

    /**
     * Source token for this object.
     */
    public String sourceToken_;

    /**
     * Constructor called by JDO Enhancer
     */
    public ActivityJdo ( )
    {
    }


    /**
     * Builds a fresh record for the request in ctx. The version, run id, priority and client
     * address all come from ctx and its request context, so both must be present.
     */
    public
    ActivityJdo(
        Guid guid,
        TopologyActionContext ctx  )
    {
      // Any exception is logged and swallowed, including a NullPointerException from a ctx without
      // a request context. The object can therefore come back with only the fields that were set
      // before the failure.
      try
      {
          // Generate a new GUID unless one has been passed in.
          if ( guid == null )
          {
              // No GUID was supplied, so a unique id from IdGenerator is turned into a Guid by
              // constructGuid.
              setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
          }
          else
          {
              setGuid( guid );
          }

          // Construct PK value from GUID and version
          setPk( constructPk( getGuid(), ctx.getVersion() ) );
          // The GUID must already be set when the key is built, because the key comes from
          // getGuid(), which throws AttributeNotSetException while guid_ is null. The same ctx
          // version goes into both the primary key and version_.
          setVersion( ctx.getVersion() );
          setRunId( ctx.getRequestContext().getRunId() );
          setPriority( ctx.getRequestContext().getPriority() );
          setContextIp( ctx.getRequestContext().getContextIp() );
          setDeleted( false );
          // Only a session whose user is a regular user is credited by name. A missing session
          // context, or any other kind of user, is recorded as system.
          if ( ( ctx.getSessionContext() != null ) &&
               ctx.getSessionContext().isRegularUser() )
          {
              setCreatedBy( ctx.getSessionContext().getUserName()  );
          }else{
          	setCreatedBy( "system"  );
          }
          // A new record starts with its last modifier equal to its creator and its modification
          // time set to now, in epoch milliseconds.
          setLastModifiedBy( getCreatedBy() );
          setLastModifiedTime( System.currentTimeMillis() );
      }
      catch ( Exception ex )
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
      }
    }

    public long getVersion ( )
    {
        return this.version_;
    }

    public void setVersion ( long version )
    {
        this.version_ = version;
    }

    public String getPk ( )
    {
        return this.pk_;
    }

    public void setPk ( String pk )
    {
        this.pk_ = pk;
    }

    public boolean getDeleted ( )
    {
        return deleted_;
    }
    public void setDeleted ( boolean deleted )
    {
      deleted_ = deleted;
    }
    /**
     * Only sets the flag. The object itself stays, and undelete or restoreJdo can clear the flag
     * again.
     */
    public void delete ( )
    {
        deleted_ = true;
    }
    public void delete ( Set removedGuidSet )
    throws AttributeNotSetException
    {
        // The flag is set before the GUID is read. When guid_ is unset, the object stays marked
        // deleted even though getGuid throws and nothing is added to removedGuidSet.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete ( )
    {
        deleted_ = false;
    }

    public long getRunId ( )
    {
        return runId_ ;
    }
    public void setRunId ( long id )
    {
        runId_ = id;
    }

    public int getPriority ( )
    {
        return priority_ ;
    }
    public void setPriority ( int priority )
    {
        priority_ = priority;
    }

    /**
     * Returns null when no source was recorded. A stored string that does not parse as a Guid is
     * logged, and the GuidFormatException is rethrown to the caller.
     */
    public Guid getCmdbSource ( )
    throws GuidFormatException
    {
        if ( cmdbSource_ == null )
        {
            return null;
        }

        try
        {
            return new Guid( cmdbSource_ );
        }
        catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { cmdbSource_ } ) );
            throw ex;
        }
    }
    /**
     * Stores the string form. cmdbSource must not be null, since toString is called on it.
     */
    public void setCmdbSource ( Guid cmdbSource )
    {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy ( )
    {
        return this.createdBy_;
    }
    /**
     * Returns the timestamp of the last modification time of an Object in milliseconds since epoch.
     *
     * @return milliseconds of last modification time for an Object
     */
    public long getLastModifiedTime ( )
    {
        // Unboxes the stored Long, so it relies on lastModifiedTime_ having been set, as the
        // constructor does. getAllAttributes reads the boxed field through its accessor instead
        // and can report null.
        return this.lastModifiedTime_.longValue();
    }
    /**
     * Return the name of the user who last modified the Object
     *
     * @return name of user who last modified the Object
     */
    public String getLastModifiedBy ( )
    {
        return this.lastModifiedBy_;
    }
    public void setCreatedBy ( String createdBy)
    {
        this.createdBy_ = createdBy;
    }
    /**
    * SetLastModifiedTime - sets the timestamp of the last modification time of an Object in milliseconds since epoch.
    *
    * @param lastModifiedTime - long representing milliseconds of last modification time for an Object
    */
    public void setLastModifiedTime ( long lastModifiedTime )
    {
        // Boxed because the managed field type is java.lang.Long. This also lets compareJdo and
        // copyJdo treat null as unset.
        this.lastModifiedTime_ = new Long( lastModifiedTime );
    }
    /**
    * SetLastModifiedBy - sets the name of the user who last modified the Object.
    *
    * @param lastModifiedBy - name of user who last modified the Object
    */
    public void setLastModifiedBy ( String lastModifiedBy )
    {
        this.lastModifiedBy_ = lastModifiedBy;
    }
	/**
	* Get the display name to be using to display this object in the console GUI.
	*
	* @return name of this object as it will appear in the console
	*/
	public String getDisplayName ( ) throws AttributeNotSetException
	{
		// When no display name is set, one is generated from the activity name and kept in
		// displayName_. If a persistence manager is attached, the name is also passed with the
		// GUID to updatePersistentObjectJdoName. A later call finds the name set and returns it
		// directly.
		if ( !hasDisplayName() )
		{
			// No display name set, so generate one.
			displayName_ = generateDisplayName();

			// Update the DB to contain this display name if the object is managed.
			if( ((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_ );
		}

		return( displayName_ );
	}

	public void setDisplayName ( String displayName ) {

		this.displayName_ = displayName;
	}

	public boolean hasDisplayName ( ) { return( this.displayName_ != null ); }
    /**
     * Reports an unset list by throwing AttributeNotSetException. An empty list gives an empty
     * array.
     */
    public ModelObject[] getResources ( ) throws AttributeNotSetException
    {
        if ( resources_ == null )
        {
            throw new AttributeNotSetException();
        }

        // Entries are GUID strings, so each one is parsed and wrapped as a ModelObjectImpl that
        // carries only its GUID. A single unparsable entry fails the whole call with
        // AttributeNotSetException, after the full list is logged.
        ModelObject[] result = new ModelObject[resources_.size()];
        Iterator iter = resources_.iterator();

        try
        {
            for ( int i = 0; iter.hasNext(); ++i )
            {
                result[ i ] = new ModelObjectImpl( new Guid( (String) iter.next() ) );
            }

            return result;
        }
        catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { resources_ } ) );
            throw new AttributeNotSetException();
        }
    }
    /**
     * Replaces the list outright. Elements whose GUID is unset are logged and skipped, so the list
     * can end up shorter than values. A null element or a null array raises NullPointerException.
     */
    public void setResources ( ModelObject[] values )
    {

      resources_ = new Vector();

      for ( int i = 0; i < values.length; ++i )
      {
        try {
          resources_.add( values[ i ].getGuid().toString() );
        } catch (AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
      }
    }
    /**
     * Takes the GUID strings as given, without parsing them. A malformed string only shows up
     * later, when getResources parses the list.
     */
    public void setResources ( String[] values )
    {

      resources_ = new Vector();
      for ( int i = 0; i < values.length; ++i )
      {
        resources_.add( values[ i ] );
      }
    }
    public boolean hasResources ( ) { return( resources_ != null ); }
    /**
     * Adds by GUID string, so two model objects with the same GUID count as one. Returns true only
     * when the GUID was new; an object without a GUID is logged and gives false.
     */
    public boolean addResources ( ModelObject obj )
    {
        if ( resources_ == null )
        {
            resources_ = new Vector();
        }
        try
		{
			if ( resources_.contains( obj.getGuid().toString() ) == false )
			{
				resources_.add( obj.getGuid().toString() );
				return true;
			}
			return false;
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			return false;
		}
    }
    public boolean removeResources ( ModelObject obj )
    {
    	// Even a removal creates an empty list when none exists, so after this call hasResources
    	// returns true.
    	if ( resources_ == null )
        {
            resources_ = new Vector();
        }
        try
		{
			// Returns false when the GUID is absent, so callers can tell whether anything was
			// removed.
			if ( resources_.contains( obj.getGuid().toString() ) == false )
			{
			    return false;
			}
			resources_.remove( obj.getGuid().toString() );
			return true;
		}
    	catch (AttributeNotSetException ex) {
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
		  return false;
    	}
    }
    /**
     * Prerequisites are held as Activity objects, not as GUID strings like resources_, so the
     * elements are returned as they are stored. No parsing happens here.
     */
    public Activity[] getPrerequisites ( ) throws AttributeNotSetException
    {
        if ( prerequisites_ == null )
        {
            throw new AttributeNotSetException();
        }

        Activity[] result = new Activity[prerequisites_.size()];
        Iterator iter = prerequisites_.iterator();

        for ( int i = 0; iter.hasNext(); ++i )
        {
            result[ i ] = (Activity) iter.next();
        }

        return result;
    }
    /**
     * Replaces the list with the given activities, in array order. A null array raises
     * NullPointerException.
     */
    public void setPrerequisites ( Activity[] values )
    {
      prerequisites_ = new Vector();
      for ( int i = 0; i < values.length; ++i )
      {
        prerequisites_.add( values[ i ] );
      }
    }
    public boolean hasPrerequisites ( ) { return( prerequisites_ != null ); }
    /**
     * Membership uses the elements' equals method. Whether an equal but distinct Activity counts
     * as already present therefore depends on that class's equals.
     */
    public boolean addPrerequisites ( Activity obj )
    {
        if ( prerequisites_ == null )
        {
            prerequisites_ = new Vector();
        }
        if ( prerequisites_.contains( obj ) == false )
        {
            prerequisites_.add( obj );
            return true;
        }
        return false;
    }
    public boolean removePrerequisites ( Activity obj )
    {
        // As with removeResources, calling this on an unset list leaves an empty list behind, so
        // hasPrerequisites then returns true.
        if ( prerequisites_ == null )
        {
            prerequisites_ = new Vector();
        }
        if ( prerequisites_.contains( obj ) )
        {
            prerequisites_.remove( obj );
            return true;
        }
        return false;
    }

    public OrganizationalEntity getOwner ( ) throws AttributeNotSetException
    {
      if ( owner_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( owner_ );
    }
    /**
     * The cast requires owner to be an OrganizationalEntityJdo or null. Any other
     * OrganizationalEntity implementation raises ClassCastException.
     */
    public void setOwner ( OrganizationalEntity owner ) { owner_ = (OrganizationalEntityJdo)owner; }
    public boolean hasOwner ( ) { return( owner_ != null ); }

    /**
     * The optional attributes from here on share one pattern: has tests for null, get throws
     * AttributeNotSetException when the value is unset, and set stores the value as given. The set
     * methods skip the purifying and bidi handling that updateJdoByObj applies.
     */
    public String getActivityName ( ) throws AttributeNotSetException
    {
      if ( activityName_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( activityName_ );
    }
    public void setActivityName ( String activityName ) { activityName_ = activityName; }
    public boolean hasActivityName ( ) { return( activityName_ != null ); }

    public String getManagedSystemName ( ) throws AttributeNotSetException
    {
      if ( managedSystemName_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( managedSystemName_ );
    }
    public void setManagedSystemName ( String managedSystemName ) { managedSystemName_ = managedSystemName; }
    public boolean hasManagedSystemName ( ) { return( managedSystemName_ != null ); }

    public String getContextIp ( ) throws AttributeNotSetException
    {
      if ( contextIp_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( contextIp_ );
    }
    public void setContextIp ( String contextIp ) { contextIp_ = contextIp; }
    public boolean hasContextIp ( ) { return( contextIp_ != null ); }

    public String getObjectType ( ) throws AttributeNotSetException
    {
      if ( objectType_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( objectType_ );
    }
    public void setObjectType ( String objectType ) { objectType_ = objectType; }
    public boolean hasObjectType ( ) { return( objectType_ != null ); }

    public String getBidiFormat ( ) throws AttributeNotSetException
    {
      if ( bidiFormat_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( bidiFormat_ );
    }
    public void setBidiFormat ( String bidiFormat ) { bidiFormat_ = bidiFormat; }
    public boolean hasBidiFormat ( ) { return( bidiFormat_ != null ); }

    public String getCDMSource ( ) throws AttributeNotSetException
    {
      if ( CDMSource_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( CDMSource_ );
    }
    public void setCDMSource ( String cdmSource ) { CDMSource_ = cdmSource; }
    public boolean hasCDMSource ( ) { return( CDMSource_ != null ); }

    public String getLabel ( ) throws AttributeNotSetException
    {
      if ( label_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( label_ );
    }
    public void setLabel ( String label ) { label_ = label; }
    public boolean hasLabel ( ) { return( label_ != null ); }

    public int getBidiFlag ( ) throws AttributeNotSetException
    {
      if ( bidiFlag_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( bidiFlag_.intValue() );
    }
    /**
     * Boxes the int so that null stays free to mean unset.
     */
    public void setBidiFlag ( int bidiFlag ) { bidiFlag_ = new Integer( bidiFlag ); }
    public boolean hasBidiFlag ( ) { return( bidiFlag_ != null ); }

    public String getDescription ( ) throws AttributeNotSetException
    {
      if ( description_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( description_ );
    }
    public void setDescription ( String description ) { description_ = description; }
    public boolean hasDescription ( ) { return( description_ != null ); }

    /**
     * A stored string that fails to parse is logged and reported as AttributeNotSetException.
     * Callers see the same exception for an unset GUID and for a malformed one.
     */
    public Guid getGuid ( ) throws AttributeNotSetException
    {
      if ( guid_ == null )
      {
        throw new AttributeNotSetException();
      }
      try
      {
        return( new Guid ( guid_ ) );
      }
      catch ( GuidFormatException ex )
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { guid_ } ) );
        throw new AttributeNotSetException();
      }
    }
    /**
     * Stores guid.toString(), so a null guid raises NullPointerException.
     */
    public void setGuid ( Guid guid ) { guid_ = guid.toString(); }
    public boolean hasGuid ( ) { return( guid_ != null ); }

    public int getAdminState ( ) throws AttributeNotSetException
    {
      if ( adminState_ == null )
      {
        throw new AttributeNotSetException();
      }
      return( adminState_.intValue() );
    }
    public void setAdminState ( int adminState ) { adminState_ = new Integer( adminState ); }
    public boolean hasAdminState ( ) { return( adminState_ != null ); }

    /**
     * Return the source token for an object which was imported from
     * an external CMDB.
     *
     * @return source token
     * @throws AttributeNotSetException if source token not set
     */
    public String getSourceToken ( ) throws AttributeNotSetException
    {
        if ( sourceToken_ == null )
        {
            throw new AttributeNotSetException();
        }

        return( sourceToken_ );
    }

    /**
     * Set the source token for an object which was imported from
     * an external CMDB.
     *
     * @param sourceToken
     */
    public void setSourceToken ( String sourceToken ) { sourceToken_ = sourceToken; }

    /**
     * Test to see if the source token has been set for an object
     * which was imported from an external CMDB.
     *
     * @return true if the source token has been set
     */
    public boolean hasSourceToken ( ) { return( sourceToken_ != null ); }

    /**
     * Method to retrieve all objects of this type, or any which extend this type, for the
     * specified persistence context.
     *
     * @param ctx Context for the topology action request
     * @param excludeSubclass True if any subclasses implementing this type are to be
     *                        excluded
     * @return Collection of objects which this JDO implements or extends.
     */
    static
    public
    Collection
    getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass
    )
    {
        // Delegates to the inherited query for ActivityJdo records at the request's version.
        // excludeSubclass decides whether subclass records are included.
        PersistenceManager pm = ctx.getPersistenceManager();

        return
            getAll(
                ActivityJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm );
    }

    /**
     * Method to retrieve all objects of this type, or any which extend this type, for the
     * specified persistence context and with the specified run id.
     *
     * @param ctx Context for the topology action request
     * @param excludeSubclass True if any subclasses implementing this type are to be
     *                        excluded
     * @return Collection of objects which this JDO implements or extends.
     */
    static
    public
    Collection
    getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass
    )
    {
        // Same as getAll, but further restricted to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();

        return
            getAllWithRunId(
                ActivityJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm );
    }

    /**
     * Method to garbage collect all objects of this type, or any which extend this type, for the
     * specified persistence context.
     *
     * @param ctx Context for the topology action request
     */
    static
    public
    void
    gcJdo(
        TopologyActionContext ctx
    )
    {
        // Passes ActivityJdo.class, the request's version and the whole context to the inherited
        // gcJdo.
        gcJdo(
            ActivityJdo.class,
            ctx.getVersion(),
            ctx );
    }

    /**
     * Method to retrieve the attributes of this object.
     *
     */

    public Map getAllAttributes() {

        // Starts with capacity 13; up to 22 keys are added below, and a HashMap grows as needed.
        Map attributes = new HashMap( 13 );

        // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
        // put, possibly with null values. Every other key appears only when its attribute is set.
        // pk, runId, priority and namespace are never included.
        attributes.put( "deleted", new Boolean( getDeleted() ) );
        attributes.put( "version", new Long( getVersion() ) );
        // A malformed cmdbSource is logged and its key left out. An unset one is put with a null
        // value.
        try { attributes.put( "cmdbSource",  getCmdbSource() ); } catch ( GuidFormatException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex ); }
        try { if ( hasResources() )  attributes.put( "resources",  getResources() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasPrerequisites() )  attributes.put( "prerequisites",  getPrerequisites() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasOwner() )  attributes.put( "owner",  getOwner() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasActivityName() )  attributes.put( "activityName",  getActivityName() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasManagedSystemName() )  attributes.put( "managedSystemName",  getManagedSystemName() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasContextIp() )  attributes.put( "contextIp",  getContextIp() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        attributes.put( "createdBy",  getCreatedBy() );
        try { if ( hasObjectType() )  attributes.put( "objectType",  getObjectType() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasBidiFormat() )  attributes.put( "bidiFormat",  getBidiFormat() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasCDMSource() )  attributes.put( "CDMSource",  getCDMSource() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasLabel() )  attributes.put( "label",  getLabel() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasBidiFlag() )  attributes.put( "bidiFlag",  new Integer( getBidiFlag() ) ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasDescription() )  attributes.put( "description",  getDescription() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasGuid() )  attributes.put( "guid",  getGuid() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasAdminState() )  attributes.put( "adminState",  new Integer( getAdminState() ) ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        // Read through the JDO accessor as a Long, so an unset time appears as null instead of
        // being unboxed.
        attributes.put( "lastModifiedTime",  jdoGetlastModifiedTime_(this) );
        try { if ( hasSourceToken() )  attributes.put( "sourceToken",  getSourceToken() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        // Guarded by hasDisplayName, so building this map never triggers the generate-and-update
        // path in getDisplayName.
        try { if ( hasDisplayName() )  attributes.put( "displayName",  getDisplayName() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        attributes.put( "lastModifiedBy",  getLastModifiedBy() );

        return attributes;
    }

    /**
     * The display name is the activity name alone. For example, activityName "Approve order" gives
     * purifyString("Approve order", 192). Throws AttributeNotSetException when the activity name
     * is unset.
     */
    public String generateDisplayName ( ) throws AttributeNotSetException {

        String name = "";
        String part = "";

        part = "" + getActivityName(); name += part;

        return purifyString( name, 192 );
    }

    static public ActivityJdo persistJdo(
        Activity obj,
        TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // Starts a top-level persist with an empty source-token map that the caller never sees.
        // persistJdo2 is the variant that returns that map.
        return persistJdo( obj, new HashMap(), ctx );
    }

    static public ActivityJdo persistJdo(
        Activity obj,
        Map stknGuidMap,
        TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // dependencyMap is handed to computeGuidResults. guidMap, the list it returns, drives
        // every later lookup and key decision in this request.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
            // GUID correlation runs only when GUID aliasing is enabled in Props. It happens before
            // any record is looked up or created.
            if ( Props.getTopomgrGuidAliasing() == true )
            {
                // Calculate correlations.
                correlateGuids( guidMap );
            }
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The whole recursive persist shares one JdoUpdateMap and one processed-object set. Every
        // related object reached from obj queues into the same map, and each incoming object is
        // updated at most once.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        ActivityJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // All local conversion done, copy it over to the actual object now.
        updatePersistentStore( updateMap, ctx );

        // GUID mapping information is updated only after updatePersistentStore has applied the
        // queued changes, and again only when aliasing is enabled.
        log_.debug( "Updating GUIDs" );
        if ( Props.getTopomgrGuidAliasing() == true )
        {
            // Update GUID mapping information.
            updateGuids( guidMap );
        }
        log_.debug( "Updating GUIDs - done" );

        return( jdo );
    }

    /**
     * Recursive core that works on the maps handed in by its caller. It finds or creates the
     * record, records its GUID against the source token, queues the field updates, and then looks
     * the record up again to return it.
     */
    static public ActivityJdo persistJdo(
        Activity obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap )
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the update map before the store. An activity already touched earlier in
        // this request is reused rather than created a second time.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        if ( existingJdo == null )
        {
            // A new record takes the top GUID from guidMap. Without one there is no key to store
            // it under, and the persist fails with MissingKeyException.
            Guid masterGuid = getTopGuid( guidMap, obj );
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }

            ActivityJdo jdo = new ActivityJdo( masterGuid, ctx );

            try
            {
                // stknGuidMap records which GUID each incoming object ended up with. An object
                // with a source token is stored under that token; one without is added to a Set
                // kept under the key "". Values therefore mix Guid and Set, and readers must check
                // the key before casting.
                if ( obj.hasSourceToken() == true )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) == true )
                    {
                        // The Set is updated in place and put back under the same key, so the
                        // GUIDs of all token-less objects in the request collect in one Set.
                        Set guids = (Set) stknGuidMap.get( "" );
                        guids.add( masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guids );
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add( masterGuid );
                        stknGuidMap.put( "", guids );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // A new record is queued as a JdoNewUpdate before any of its attribute updates. It is
            // filled with overwrite true, since it has no stored values to protect.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );

        }
        else
        {
            // Registers the existing record in the map even when nothing changes, so later findJdo
            // calls in this request find it there without a query.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            try
            {
                if ( obj.hasSourceToken() == true )
                {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) == true )
                    {
                        Set guids = (Set) stknGuidMap.get( "" );
                        guids.add( existingJdo.getGuid() );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guids );
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", guids );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // Incoming values may replace stored ones when the record was deleted, or when the
            // request's priority number is not higher than the stored one. Example: stored 5 with
            // request 3 or 5 gives overwrite true. Request 7 gives false, so only attributes that
            // are still unset get filled.
            boolean overwrite =
                ( existingJdo.getDeleted() ) || ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority() );

            // Reviving a deleted record: an update that sets deleted back to false is queued.
            if ( existingJdo.getDeleted() == true )
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            }

            // Only a strictly lower number is recorded. Stored 5 with request 3 queues priority 3,
            // while request 5 leaves the priority as it is.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo,
                        "priority",
                        new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // Three cases depend on the stored record's class. If it is ActivityJdo or a subclass,
            // it is updated in place. If it is a superclass of ActivityJdo, it is replaced by an
            // ActivityJdo with the same key. Otherwise it is unrelated and is marked deleted.
            if ( ActivityJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                // Same object type as expected
                ( (ActivityJdo) existingJdo ).updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite );

                // The run id moves to the current run only in this in-place case, and only when it
                // differs from the stored one.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(
                            existingJdo,
                            "runId",
                            new Long( ctx.getRequestContext().getRunId() ) ) );
                }

            }
            else if ( existingJdo.getClass().isAssignableFrom( ActivityJdo.class ) )
            {
                // Need to change JDO object to the correct subclass
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

                // Keep the primary key of the existing object.
                ActivityJdo jdo;
                try
                {
                    // The replacement reuses the stored GUID. Through setPk it also takes the
                    // stored primary key, instead of the one the constructor derived from the GUID
                    // and version.
                    jdo = new ActivityJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // Order matters here. Stored values are copied into the new object first, then
                // morphJdo receives both objects, and only after that are the incoming values
                // queued by updateJdoByObj.
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );

                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
            }
            else
            {
                // Object of wrong class - better delete it now

                log_.debug( "Want class ActivityJdo, got " + existingJdo.getClass().getName() );
                // The unrelated record is marked deleted, and a new ActivityJdo with its GUID is
                // built and filled. A failure to read the GUID is only logged here, whereas the
                // morph case throws MissingKeyException.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );

                try
                {
                    ActivityJdo jdo = new ActivityJdo( existingJdo.getGuid(), ctx );
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }

        // The result is found again through the same lookup rather than taken from the branches
        // above. The caller gets whatever object the update map or store now yields for the GUID.
        BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
        // Anything found that is not an ActivityJdo is treated as not found.
        ActivityJdo objToReturn = (foundJdo instanceof ActivityJdo) ? (ActivityJdo) foundJdo : null;

        // Log an error if the persisted JDO cannot be found again
        if ( ( objToReturn == null ) || !( objToReturn instanceof ActivityJdo ) )
        {
            // When nothing suitable is found, findJdoTest repeats the lookup with sameJdoTest,
            // which logs each key mismatch. The error is logged after that, and null is returned.
            findJdoTest( obj, ctx, updateMap );
            log_.error(
                TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ActivityJdo" } ) );
        }

        return( objToReturn );
    }

    /**
     * Same as the three-argument persistJdo, but returns the source-token map. It maps each token
     * to a Guid, plus a Set of Guids under "" for objects without a token.
     */
    static public Map persistJdo2(
        Activity obj,
        TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();

        persistJdo( obj, stknGuidMap, ctx );

        return( stknGuidMap );
    }

    static public BaseJdo getJdoByGuid(
        Activity obj,
        TopologyActionContext ctx )
    {
        try
        {
            // An object without a GUID is not looked up and gives null. A failure to read the GUID
            // is logged and also gives null.
            if ( !obj.hasGuid() ||
                 ( obj.getGuid() == null ) )
            {
                return( null );
            }

            return( getJdoByGuid( obj.getGuid(), ctx ) );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;
        }
    }

    static public BaseJdo getJdo(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Computes GUIDs without correlation. A failure in the computation is logged and gives
        // null rather than an exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        // When no master GUID exists, an object that still has a top GUID gives null, meaning not
        // found. An object with neither has no key at all and raises MissingKeyException.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            if ( getTopGuid( guidMap, obj ) != null )
            {
                return( null );
            }

            throw new MissingKeyException();
        }

        try
        {
            return( getJdoByGuidInternal( masterGuid, ctx ) );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
    }

    static public BaseJdo getJdoByGuid(
        Guid guid,
        TopologyActionContext ctx )
    {
        try
        {
            // The GUID may be an alias. GuidAliasing.findMaster resolves it to the master GUID
            // used by the query, and a null master means not found.
            Guid master = GuidAliasing.findMaster( guid );
            if ( master == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo not found : " + guid );
                return( null );
            }

            return( getJdoByGuidInternal( master, ctx ) );
        }
        catch ( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
        }

        return null;
    }

    static protected BaseJdo getJdoByGuidInternal(
        Guid guid,
        TopologyActionContext ctx )
    {
        try
        {
            // The version is appended to the filter text, while the GUID is bound as a declared
            // String parameter. Example: version 4 gives the filter guid_ == param1 && version_ ==
            // 4, with param1 set to the GUID string.
            String filter ="guid_ == param1 && version_ == " + ctx.getVersion();

            List paramList = new Vector();

            paramList.add( guid.toString() );

            String paramDecl = "java.lang.String param1";
            // Query failures are logged and turned into null, the same result as a missing record.
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList, ActivityJdo.class, ctx.getPersistenceManager() );
            if (result != null)
            {
                log_.debug( OBJECT_CLASS_NAME + " found : " + guid );
                return result;
            }
            else
            {
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.process.ActivityJdo not found - " + filter   );
                return null;
            }
        }
        catch ( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
            return( null );
        }
    }

    static public BaseJdo findJdo(
        Activity obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // The top GUID is required even when the record could be found in the update map. Without
        // it, MissingKeyException is raised before any search.
        Guid guid = getTopGuid( guidMap, obj );
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Matches queued objects on the top GUID. A queued object whose GUID cannot be
                // read is logged and skipped.
                if ( j.getGuid().equals( guid ) )
                {
                    // Check this the updateMap jdos - in case a previous operation has already
                    // touched it.
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return( j );
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }

        // The store is searched by master GUID, not by top GUID. With no master GUID, null is
        // returned without a query.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            return null;
        }

        return( getJdoByGuidInternal( masterGuid, ctx ) );
    }

    /**
     * Wraps findSpecificJdo. Any MissingKeyException is replaced by a new one whose message is the
     * model class name, and a null result passes through unchanged.
     */
    static public BaseJdo findJdo(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return( jdo );
            }
        }
        catch ( MissingKeyException mkex )
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new MissingKeyException( OBJECT_CLASS_NAME );
        }

        return null;

    }

    /**
     * Matches by attribute keys first, among the ActivityJdo objects already in the update map. If
     * none matches, it falls back to getJdo, which looks up the GUID in the store.
     */
    static public BaseJdo findSpecificJdo(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are built from the incoming object once per call. Building the owner key may
            // itself search for the owner's record.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() )
            {
                BaseJdo j = (BaseJdo) iter.next();
                if ( ( j instanceof ActivityJdo ) &&
                     ( ( (ActivityJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) ) )
                {
                    // Check this the updateMap jdos - in case a previous operation has already
                    // touched it.
                    return( j );
                }
            }

            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return( jdo );
            }
        }
        finally
        {
            // The key map is cleared in finally, after the scan, whether the method returned or
            // threw.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;

    }

    /**
     * Diagnostic counterpart of findJdo(obj, ctx, updateMap). persistJdo calls it after a failed
     * lookup and discards the result; what matters there is the mismatch logging done by
     * sameJdoTest.
     */
    static public BaseJdo findJdoTest(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
       BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
       if ( jdo != null )
       {
           return( jdo );
       }

       return null;

    }

    static public BaseJdo findSpecificJdoTest(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Each queued object that implements Activity is compared with sameJdoTest, which logs
            // every differing key along with a stack trace.
            if ( ( j instanceof Activity ) &&
                 ( ( (ActivityJdo) j ).sameJdoTest( obj, ctx, updateMap ) ) )
            {
                return( j );
            }
        }

        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return( jdo );
        }

        return null;

    }

    /**
     * Two key sets are tried in order: activityName alone, then owner together with activityName.
     * A match on either makes the records the same. A key missing from objKeys counts as a
     * mismatch, so an incoming object without an activity name never matches here.
     */
    public boolean sameJdo(
        Activity obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
    {
         boolean notSame = false;

        if ( notSame == false )
        {
            if ( objKeys.get( "activityName" ) != null )
            {
                String objVal = (String) objKeys.get( "activityName" );
                // The stored side is read through findLatestValue, which is given this record, the
                // field name, the field's own value and the update map.
                String jdoVal = (String)findLatestValue( this, "activityName", activityName_, updateMap );
                if ( stringCompare( objVal, jdoVal ) == false )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            return( true );
        }

        notSame = false;
        if ( notSame == false )
        {
            if ( objKeys.get( "owner" ) != null )
            {
                BaseJdo objVal = (BaseJdo) objKeys.get( "owner" );
                // Owners compare as records. objKeys holds the owner's JDO found by
                // OrganizationalEntityJdo.findJdo, and jdoCompare checks it against this record's
                // owner.
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "owner", owner_, updateMap );
                if ( jdoCompare( objVal, jdoVal ) == false )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            if ( objKeys.get( "activityName" ) != null )
            {
                String objVal = (String) objKeys.get( "activityName" );
                String jdoVal = (String)findLatestValue( this, "activityName", activityName_, updateMap );
                if ( stringCompare( objVal, jdoVal ) == false )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            return( true );
        }

        return( false );
    }

    /**
     * Like sameJdo, but it reads the keys straight from the incoming object and logs each mismatch
     * with a new Exception for its stack trace. Here an attribute the incoming object lacks is
     * skipped rather than counted as a mismatch, so an object with no activity name compares as
     * the same at the first check.
     */
    public boolean sameJdoTest(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        boolean notSame = false;
        if ( notSame == false )
        {
            try
            {
                if ( obj.hasActivityName() == true )
                {
                    // Purified the same way as in getJdoKeys and updateJdoByObj, so the raw
                    // incoming name is compared in the form that gets stored.
                    String objVal = purifyString( obj.getActivityName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "activityName", activityName_, updateMap );
                    if ( stringCompare( objVal, jdoVal ) == false )
                    {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.process.Activity", jdoVal, objVal } ),
                            new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.process.Activity", "activityName" } ),
                    new Exception() );
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            return( true );
        }

        notSame = false;
        if ( notSame == false )
        {
            try
            {
                if ( obj.hasOwner() == true )
                {
                    // Resolving the owner can raise MissingKeyException, and that exception
                    // propagates out of this method.
                    BaseJdo objVal = (BaseJdo) OrganizationalEntityJdo.findJdo( obj.getOwner(), ctx, updateMap );
                    BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "owner", owner_, updateMap );
                    if ( jdoCompare( objVal, jdoVal ) == false )
                    {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.process.Activity", jdoVal, objVal } ),
                            new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.process.Activity", "owner" } ),
                    new Exception() );
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            try
            {
                if ( obj.hasActivityName() == true )
                {
                    String objVal = purifyString( obj.getActivityName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "activityName", activityName_, updateMap );
                    if ( stringCompare( objVal, jdoVal ) == false )
                    {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8",
                                        new Object[] { "com.seldelor.platform.model.topology.process.Activity", jdoVal, objVal } ),
                                new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.process.Activity", "activityName" } ),
                    new Exception() );
                notSame = true;
            }
        }

        if ( notSame == false )
        {
            return( true );
        }


        return( false );

    }

    /**
     * Keys are stored under the attribute names sameJdo reads. A failure is logged and its key
     * left out, and sameJdo then counts that key as a mismatch.
     */
    static public Map getJdoKeys(
        Activity obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap )
    {
        Map keys = new HashMap( 13 );

        try
        {
            if ( obj.hasActivityName() == true )
            {
                keys.put( "activityName", purifyString( obj.getActivityName(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.process.Activity", "activityName" } ),
                new Exception() );
        }

        try
        {
            if ( obj.hasOwner() == true )
            {
                // The owner key is the owner's JDO, found in the update map or the store. A null
                // result acts like a missing key in sameJdo, whose get returns null either way.
                keys.put( "owner", OrganizationalEntityJdo.findJdo( obj.getOwner(), ctx, updateMap ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.process.Activity", "owner" } ),
                new Exception() );
        } catch ( MissingKeyException mkex )
	    {
	        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
	    }

        try
        {
            // activityName is put a second time with the same purified value, replacing the
            // earlier entry.
            if ( obj.hasActivityName() == true )
            {
                keys.put( "activityName", purifyString( obj.getActivityName(), 192 ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.process.Activity", "activityName" } ),
                new Exception() );
        }

        return( keys );
    }

    /**
     * Compares two stored records field by field, ignoring any queued updates. They are similar
     * when their activity names are equal, or when their owners are similar and their names equal.
     * A null argument, or a null name on either side, is never similar.
     */
    public boolean similarJdo(
        ActivityJdo obj )
    {
        if ( obj == null )
        {
            return( false );
        }

        boolean notSimilar = false;

        if ( notSimilar == false )
        {
            if ( ( activityName_ == null ) || ( obj.activityName_ == null ) )
            {
                notSimilar = true;
            }
            else
            if ( activityName_.equals( obj.activityName_ ) == false )
            {
                notSimilar = true;
            }
        }

        if ( notSimilar == false )
        {
            return( true );
        }

        notSimilar = false;

        if ( notSimilar == false )
        {
            if ( ( owner_ == null ) || ( obj.owner_ == null ) )
            {
                notSimilar = true;
            }
            else
            if ( owner_.similarJdo( obj.owner_ ) == false )
            {
                notSimilar = true;
            }
        }

        if ( notSimilar == false )
        {
            if ( ( activityName_ == null ) || ( obj.activityName_ == null ) )
            {
                notSimilar = true;
            }
            else
            if ( activityName_.equals( obj.activityName_ ) == false )
            {
                notSimilar = true;
            }
        }

        if ( notSimilar == false )
        {
            return( true );
        }

        return( false );
    }

    /**
     * Queues updates that carry obj's attributes onto this record. Each attribute is taken when
     * obj has it and the stored field is null or overwrite is true. With updateNow, the field is
     * also written at once instead of only being queued. Referenced objects are persisted
     * recursively through persistOther with the same maps.
     */
    public void updateJdoByObj(
        Activity obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        boolean updateNow,
        boolean overwrite )
        throws MissingKeyException
    {
        // Guards against reference cycles: an object already handled in this persist is skipped.
        if (processedObjs.contains(obj)) return;

         try {
	        // The bidi format comes from this record if one is stored, else from the request, else
	        // the default "ILYNN". It is then written onto the incoming object together with flag
	        // 3, so this call changes obj.
	        String bidiFormat = null;
	        if (this.hasBidiFormat())
	        {
	            bidiFormat = this.getBidiFormat();
	        }
	        else
	        {
	            bidiFormat = ctx.getRequestContext().getBidiFormat();
	        }
	        if (bidiFormat == null)
	        {
	            bidiFormat = "ILYNN";
	        }
	        // The request's flag, read before obj's flag is set. Each string below passes through
	        // BiDiEngine only when obj has a format and this request flag is not 3.
	        int bidiFlag = ctx.getRequestContext().getBidiFlag();

	        // Record the bidi settings on the incoming object.
	        obj.setBidiFormat(bidiFormat);
	        obj.setBidiFlag(3);

            try
			{
				if ( obj.hasActivityName() == true && ( activityName_ == null || overwrite ) )
				{
				    String strVal = purifyString( obj.getActivityName(), 192 );
				    if (obj.hasBidiFormat() && bidiFlag != 3)
				    {
				    	log_.debug("BiDi Transf ofactivityName");
				        strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
				    }
				    // Queued as a JdoPrimitiveUpdate against the field name. Unless updateNow is
				    // set, the field itself stays unchanged until the queued map is applied.
				    updateMap.add(
				            this,
				            new JdoPrimitiveUpdate( this, "activityName", strVal) );
				    if ( updateNow ) activityName_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try {
	            if ( obj.hasOwner() == true )
				{
	            	// The owner is persisted even when overwrite is false, so its own record is
	            	// created or updated in every case. Only the reference from this record is
	            	// gated by the test below.
	            	OrganizationalEntityJdo bj = (OrganizationalEntityJdo) persistOther( obj.getOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	            	if (owner_ == null || overwrite)
	            	{
					    // The reference is queued as a JdoObjectUpdate that carries the Owns
					    // relation class.
					    updateMap.add(
					            this,
					             new JdoObjectUpdate( this, "owner", bj , false, Owns.class, true) );
					    if ( updateNow ) owner_ = (OrganizationalEntityJdo)bj;
	            	}
				}
            }
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            // mark this object as processed
            processedObjs.add(obj);

            // obj is marked as processed after the owner but before resources and prerequisites. A
            // prerequisite chain that leads back to obj stops at the guard at the top of this
            // method.
            try
			{
				if ( obj.hasResources() == true )
				{
					ModelObject[] array = obj.getResources();
					List newSet = new Vector();
		    		if (array != null)
		    		{
		    			for (int i = 0; i < array.length; ++i)
		    			{
		    	    		if ( array[i] == null ) {
	    	    				log_.warning(
	    	    						TopomgrLocalizedMessages.getFormattedString(
	    	    							"Jdo.W.15", new Object[] { "com.seldelor.platform.model.ModelObject" } ) );
	    	    				continue;
	    	    			}
		    	    		// A resource that already has a GUID is referenced by that GUID
		    	    		// without being persisted. Only resources without one are persisted,
		    	    		// to obtain a GUID.
		    	    		if (array[i].hasGuid() == false)
		        			{
		    	    			BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    	    			newSet.add(bj.getGuid().toString());
		        			}
		    	    		else
		        			{
		    	    			newSet.add(array[i].getGuid().toString());
		        			}
		    			}
		    		}

		    		// The whole list is replaced by one JdoGuidArrayUpdate of GUID strings. For
		    		// example, incoming resources with GUIDs A and B plus a null entry give [A,
		    		// B], after a warning for the null.
		    		if (resources_ == null || overwrite)
		    		{
         		    	updateMap.add(
				                this,
				                new JdoGuidArrayUpdate( this, "resources", (String[])newSet.toArray(new String[0]), null, false ) );
				        if ( updateNow ) { log_.debug("Updating Now resources"); resources_ = newSet; }
				    }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try
			{
				if ( obj.hasPrerequisites() == true )
				{
					Activity[] array = obj.getPrerequisites();
					List newSet = new Vector();
		    		if (array != null)
		    		{
		    			for (int i = 0; i < array.length; ++i)
		    			{
		    	    		if ( array[i] == null ) {
	    	    				log_.warning(
	    	    						TopomgrLocalizedMessages.getFormattedString(
	    	    							"Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Activity" } ) );
	    	    				continue;
	    	    			}
		    	    		// Every prerequisite is persisted, whether or not it has a GUID, and
		    	    		// the result is cast to ActivityJdo. A prerequisite therefore has to
		    	    		// persist as an ActivityJdo.
		    	    		BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    	    		newSet.add((ActivityJdo)bj);
		    			}
		    		}

		    		if (prerequisites_ == null || overwrite)
		    		{
         		    	// Queued as a JdoArrayUpdate of the activity objects, with the
         		    	// OccursBefore relation class.
         		    	updateMap.add(
				                this,
				                new JdoArrayUpdate( this, "prerequisites", (Activity[])(newSet.toArray(new Activity[0])), false, OccursBefore.class, false) );
			            if ( updateNow ) { log_.debug("Updating Now prerequisites"); prerequisites_ = newSet; }
				    }

				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

            try
			{
				if ( obj.hasManagedSystemName() == true && ( managedSystemName_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getManagedSystemName(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "managedSystemName", strVal) );
					if ( updateNow ) managedSystemName_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasContextIp() == true && ( contextIp_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getContextIp(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "contextIp", strVal) );
					if ( updateNow ) contextIp_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				// no simple overwrite logic for objectTypes
				if ( obj.hasObjectType() == true )
				{
					// Queued whenever obj has an object type, even over a stored value when
					// overwrite is false. An AttributeNotSetException in this block is ignored
					// without logging.
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType()) );
					if ( updateNow ) objectType_ = obj.getObjectType();
				}
			}
            catch (AttributeNotSetException ex)
            {
            }

            try
			{
				if ( obj.hasBidiFormat() == true && ( bidiFormat_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getBidiFormat(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "bidiFormat", strVal) );
					if ( updateNow ) bidiFormat_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasCDMSource() == true && ( CDMSource_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getCDMSource(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "CDMSource", strVal) );
					if ( updateNow ) CDMSource_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasLabel() == true && ( label_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getLabel(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "label", strVal) );
					if ( updateNow ) label_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				// The flag is stored as obj reports it; the top of this method set obj's flag to
				// 3.
				if ( obj.hasBidiFlag() == true && ( bidiFlag_ == null || overwrite ) )
				{
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "bidiFlag", new Integer(obj.getBidiFlag()) ) );
					if ( updateNow ) bidiFlag_ = new Integer(obj.getBidiFlag());
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasDescription() == true && ( description_ == null || overwrite ) )
				{
					// The description goes through purifyBlob instead of purifyString with 192,
					// then takes the same optional bidi step as the other strings.
					String strVal = purifyBlob( obj.getDescription() );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "description", strVal) );
					if ( updateNow ) description_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasAdminState() == true && ( adminState_ == null || overwrite ) )
				{
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "adminState", new Integer(obj.getAdminState()) ) );
					if ( updateNow ) adminState_ = new Integer(obj.getAdminState());
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

            try
			{
				if ( obj.hasSourceToken() == true && ( sourceToken_ == null || overwrite ) )
				{
					String strVal = purifyString( obj.getSourceToken(), 192 );
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
					updateMap.add(
					        this,
					        new JdoPrimitiveUpdate( this, "sourceToken", strVal) );
					if ( updateNow ) sourceToken_ = strVal;
				}
			}
            catch (AttributeNotSetException ex)
            {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }

         } catch (Exception ex) {
         	// Any failure above is logged and surfaces as MissingKeyException. A
         	// MissingKeyException is rethrown as it is; anything else, runtime exceptions
         	// included, is wrapped in a new one.
         	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
         	if ( ex instanceof MissingKeyException ) throw( (MissingKeyException) ex );
         	else throw( new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) ) );
         }

    }

    /**
     * Method to copy the attributes of one JDO to another.
     *
     * @param copyToJdo JDO to be updated
     */
    public void copyJdo(
        BaseJdo copyToJdo,
        JdoUpdateMap updateMap
    )
    {
        // Only an ActivityJdo target is filled. Any other class is logged and left unchanged.
        if ( ( copyToJdo instanceof ActivityJdo ) == false )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }

        ActivityJdo jdo = (ActivityJdo) copyToJdo;
        try
        {
            // Only non-null values are copied, so the target keeps its own value wherever this
            // record has none. deleted_, version_, pk_, runId_, priority_ and namespace_ are never
            // copied, so the target keeps its own key and version.
            if ( activityName_ != null )
            {
                jdo.activityName_ = activityName_;
            }
            if ( owner_ != null )
            {
            	// The owner is passed through updateMap.checkForMorphTarget before it is assigned,
            	// rather than copied directly like the other fields.
            	jdo.owner_ = (OrganizationalEntityJdo) updateMap.checkForMorphTarget( owner_ );
            }
            if ( resources_ != null )
            {
               // The lists are shared, not copied. Both records then hold the same List instance,
               // so a change made through one shows in the other.
               jdo.resources_ = resources_;
            }
            if ( prerequisites_ != null )
            {
               jdo.prerequisites_ = prerequisites_;
            }
            if ( managedSystemName_ != null )
            {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if ( cmdbSource_ != null )
            {
                jdo.cmdbSource_ = cmdbSource_;
            }
            if ( contextIp_ != null )
            {
                jdo.contextIp_ = contextIp_;
            }
            if ( createdBy_ != null )
            {
                jdo.createdBy_ = createdBy_;
            }
            if ( objectType_ != null )
            {
                jdo.objectType_ = objectType_;
            }
            if ( bidiFormat_ != null )
            {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if ( CDMSource_ != null )
            {
                jdo.CDMSource_ = CDMSource_;
            }
            if ( label_ != null )
            {
                jdo.label_ = label_;
            }
            if ( bidiFlag_ != null )
            {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if ( description_ != null )
            {
                jdo.description_ = description_;
            }
            if ( guid_ != null )
            {
                jdo.guid_ = guid_;
            }
            if ( adminState_ != null )
            {
                jdo.adminState_ = adminState_;
            }
            if ( lastModifiedTime_ != null )
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if ( sourceToken_ != null )
            {
                jdo.sourceToken_ = sourceToken_;
            }
            if ( displayName_ != null )
            {
                jdo.displayName_ = displayName_;
            }
            if ( lastModifiedBy_ != null )
            {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch ( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
        }

    }

    /**
     * The four reference-removal hooks do nothing for this class. Deleting and restoring change
     * only the deleted flag.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
	{
	}

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet )
	throws AttributeNotSetException
	{

    }
    public void deleteJdoRefs(TopologyActionContext ctx)
	{
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet )
	throws AttributeNotSetException
	{
    }
    /**
     * Method to restore the object - clearing the deleted flag.
     *
     */
    public void restoreJdo ( TopologyActionContext ctx )
    {
        undelete();
    }

    public ObjectCompareResults compareJdo(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep )
    {
        // Starts a comparison with a fresh reference map.
        return( compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
    }

    public ObjectCompareResults compareJdo(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap )
    {
        // Try reference map
        if ( refMap.get( this, o ) != null )
        {
          return( new ObjectCompareResults( this, o ) );
        }

        ObjectCompareResults results = new ObjectCompareResults( this, o );
        refMap.put( this, o, results );
        ActivityJdo obj;
        try
        {
            // An argument that is not an ActivityJdo ends the comparison with no differences
            // listed.
            obj = (ActivityJdo) o;
        }
        catch ( Exception ex )
        {
            return( results );
        }

        // includeDynamic and includeDeep are not read at this level; they are only passed on to
        // nested comparisons.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();


        // Resources are compared as GUID strings with equals, in both directions. Example: left
        // [A, B] and right [B, C] give A as left-only and C as right-only. B matches and adds
        // nothing.
        Collection left = this.resources_;
        Collection right = obj.resources_;
        // Skipped entirely when both lists are null or empty, so an unset list and an empty one
        // compare equal.
        if ( ( ( left != null ) && ( left.size() != 0 ) ) || ( ( right != null ) && ( right.size() != 0 ) ) )
        {
             if ( left != null )
             {
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext() )
                {
                    boolean matchFound = false;
                    String jdoLeft = (String) leftIter.next();
                    if ( right != null )
                    {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext() )
                        {
                            String jdoRight = (String) rightIter.next();
                            if ( jdoLeft.equals( jdoRight ) == true )
                            {
                                matchFound = true;
                                break;
                            }
                       }
                    }
                    if ( matchFound == false )
                    {
                       log_.debug( "Guid - Diff = resources, left missing" );
                       arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                }
            }
            if ( right != null )
            {
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext() )
                {
                    boolean matchFound = false;
                    String jdoRight = (String) rightIter.next();
                    if ( left != null )
                    {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext() )
                        {
                            String jdoLeft = (String) leftIter.next();
                            if ( jdoRight.equals( jdoLeft ) == true )
                            {
                                // Matches are path components are catered for in the left iteration
                                matchFound = true;
                                break;
                            }
                        }
                   }
                   if ( matchFound == false )
                   {
                       log_.debug( "Guid - Diff = resources, right missing" );
                       arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                   }
                }
            }
        }
        if ( arrayCmp.isEmpty() == false )
        {
            results.addNestedResults( "resources", arrayCmp );
        }
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();


        // Prerequisites are paired with similarJdo rather than equals. A matched pair is compared
        // recursively with the shared refMap, and only a non-empty nested result is recorded.
        Collection left1 = this.prerequisites_;
        Collection right1 = obj.prerequisites_;
        if ( ( ( left1 != null ) && ( left1.size() != 0 ) ) || ( ( right1 != null ) && ( right1.size() != 0 ) ) )
        {
             if ( left1 != null )
             {
                Iterator leftIter = left1.iterator();
                while ( leftIter.hasNext() )
                {
                    boolean matchFound = false;
                    ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
                    if ( right1 != null )
                    {
                        Iterator rightIter = right1.iterator();
                        while ( rightIter.hasNext() )
                        {
                            ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
                            if ( jdoLeft.similarJdo( jdoRight ) == true )
                            {
                                // Recursion stops at pairs already in refMap, so activities that
                                // list each other as prerequisites do not loop.
                                ObjectCompareResults nested = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                if ( nested.isEmpty() == false )
                                {
                                    arrayCmp1.addNestedResultsMatch( nested );
                                }
                                matchFound = true;
                                break;
                            }
                       }
                    }
                    if ( matchFound == false )
                    {
                       log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = prerequisites, left missing" );
                       arrayCmp1.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                }
            }
            if ( right1 != null )
            {
                Iterator rightIter = right1.iterator();
                while ( rightIter.hasNext() )
                {
                    boolean matchFound = false;
                    ActivityJdo jdoRight = (ActivityJdo) rightIter.next();
                    if ( left1 != null )
                    {
                        Iterator leftIter = left1.iterator();
                        while ( leftIter.hasNext() )
                        {
                            ActivityJdo jdoLeft = (ActivityJdo) leftIter.next();
                            if ( jdoRight.similarJdo( jdoLeft ) == true )
                            {
                                // Matches are path components are catered for in the left iteration
                                matchFound = true;
                                break;
                            }
                       }
                   }
                   if ( matchFound == false )
                   {
                       log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = prerequisites, right missing" );
                       arrayCmp1.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                   }
                }
            }
        }
        if ( arrayCmp1.isEmpty() == false )
        {
            results.addNestedResults( "prerequisites", arrayCmp1 );
        }

        // When only one side has an owner, the present owner is reported against null. When both
        // are set, the owners are compared recursively.
        if ( ( this.owner_ == null ) && ( obj.owner_ != null ) )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = owner" );
            results.addNestedResults( "owner", new ObjectCompareResults( null, obj.owner_ ) );
        }

        else
        if ( ( this.owner_ != null ) && ( obj.owner_ == null ) )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = owner" );
            results.addNestedResults( "owner", new ObjectCompareResults( this.owner_, null ) );
        }

        else
        if ( ( this.owner_ != null ) || ( obj.owner_ != null  ) )
        {
            // Reached only when both owners are set, since each one-sided case was handled above.
            ObjectCompareResults nested = this.owner_.compareJdo( obj.owner_, includeDynamic, includeDeep, refMap );
            if ( nested.isEmpty() == false )
            {
                results.addNestedResults( "owner", nested );
            }
        }

        // The primitive attributes follow one pattern. Nothing is reported when both values are
        // null, a one-sided result when one is null, and a two-sided result when both are set but
        // not equal. contextIp, objectType, CDMSource, cmdbSource, displayName, namespace,
        // deleted, version, pk, runId and priority are not compared.
        if ( ( this.activityName_ != null ) || ( obj.activityName_ != null ) )
        {
            if ( this.activityName_ == null )
            {
                results.addNestedResults( "activityName", new PrimitiveCompareResults( null, obj.activityName_ ) );
            }
            else
            if ( obj.activityName_ == null )
            {
                results.addNestedResults( "activityName", new PrimitiveCompareResults( this.activityName_, null ) );
            }
            else
            if ( this.activityName_.equals( obj.activityName_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = activityName" );
                results.addNestedResults( "activityName", new PrimitiveCompareResults( this.activityName_, obj.activityName_ ) );
            }
        }

        if ( ( this.managedSystemName_ != null ) || ( obj.managedSystemName_ != null ) )
        {
            if ( this.managedSystemName_ == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
            }
            else
            if ( obj.managedSystemName_ == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.managedSystemName_, null ) );
            }
            else
            if ( this.managedSystemName_.equals( obj.managedSystemName_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.managedSystemName_, obj.managedSystemName_ ) );
            }
        }

        if ( ( this.createdBy_ != null ) || ( obj.createdBy_ != null ) )
        {
            if ( this.createdBy_ == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_ ) );
            }
            else
            if ( obj.createdBy_ == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( this.createdBy_, null ) );
            }
            else
            if ( this.createdBy_.equals( obj.createdBy_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( this.createdBy_, obj.createdBy_ ) );
            }
        }

        if ( ( this.bidiFormat_ != null ) || ( obj.bidiFormat_ != null ) )
        {
            if ( this.bidiFormat_ == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
            }
            else
            if ( obj.bidiFormat_ == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.bidiFormat_, null ) );
            }
            else
            if ( this.bidiFormat_.equals( obj.bidiFormat_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.bidiFormat_, obj.bidiFormat_ ) );
            }
        }

        if ( ( this.label_ != null ) || ( obj.label_ != null ) )
        {
            if ( this.label_ == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_ ) );
            }
            else
            if ( obj.label_ == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( this.label_, null ) );
            }
            else
            if ( this.label_.equals( obj.label_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = label" );
                results.addNestedResults( "label", new PrimitiveCompareResults( this.label_, obj.label_ ) );
            }
        }

        if ( ( this.bidiFlag_ != null ) || ( obj.bidiFlag_ != null ) )
        {
            if ( this.bidiFlag_ == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
            }
            else
            if ( obj.bidiFlag_ == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.bidiFlag_, null ) );
            }
            else
            if ( this.bidiFlag_.equals( obj.bidiFlag_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.bidiFlag_, obj.bidiFlag_ ) );
            }
        }

        if ( ( this.description_ != null ) || ( obj.description_ != null ) )
        {
            if ( this.description_ == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_ ) );
            }
            else
            if ( obj.description_ == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( this.description_, null ) );
            }
            else
            if ( this.description_.equals( obj.description_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = description" );
                results.addNestedResults( "description", new PrimitiveCompareResults( this.description_, obj.description_ ) );
            }
        }

        if ( ( this.guid_ != null ) || ( obj.guid_ != null ) )
        {
            if ( this.guid_ == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_ ) );
            }
            else
            if ( obj.guid_ == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( this.guid_, null ) );
            }
            else
            if ( this.guid_.equals( obj.guid_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = guid" );
                results.addNestedResults( "guid", new PrimitiveCompareResults( this.guid_, obj.guid_ ) );
            }
        }

        if ( ( this.adminState_ != null ) || ( obj.adminState_ != null ) )
        {
            if ( this.adminState_ == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_ ) );
            }
            else
            if ( obj.adminState_ == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( this.adminState_, null ) );
            }
            else
            if ( this.adminState_.equals( obj.adminState_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new PrimitiveCompareResults( this.adminState_, obj.adminState_ ) );
            }
        }

        // lastModifiedTime is compared, so two records with the same content but different
        // modification times still report a difference.
        if ( ( this.lastModifiedTime_ != null ) || ( obj.lastModifiedTime_ != null ) )
        {
            if ( this.lastModifiedTime_ == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
            }
            else
            if ( obj.lastModifiedTime_ == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.lastModifiedTime_, null ) );
            }
            else
            if ( this.lastModifiedTime_.equals( obj.lastModifiedTime_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.lastModifiedTime_, obj.lastModifiedTime_ ) );
            }
        }

        if ( ( this.sourceToken_ != null ) || ( obj.sourceToken_ != null ) )
        {
            if ( this.sourceToken_ == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_ ) );
            }
            else
            if ( obj.sourceToken_ == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.sourceToken_, null ) );
            }
            else
            if ( this.sourceToken_.equals( obj.sourceToken_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.sourceToken_, obj.sourceToken_ ) );
            }
        }

        if ( ( this.lastModifiedBy_ != null ) || ( obj.lastModifiedBy_ != null ) )
        {
            if ( this.lastModifiedBy_ == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
            }
            else
            if ( obj.lastModifiedBy_ == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.lastModifiedBy_, null ) );
            }
            else
            if ( this.lastModifiedBy_.equals( obj.lastModifiedBy_ ) == false )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.process.ActivityJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.lastModifiedBy_, obj.lastModifiedBy_ ) );
            }
        }

        return( results );
    }

    public boolean versionedJdoExists( TopologyActionContext ctx )
    {

        // True when a record with this GUID exists at any version other than 0. The GUID is bound
        // as a parameter rather than written into the filter.
        String filter ="guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();

        paramList.add( guid_ );

        return( runQuerySingle( filter, paramDecl, paramList, ActivityJdo.class, ctx.getPersistenceManager(), true ) != null );
    }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, which a static initializer may raise.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a new ActivityJdo that gets the state manager directly, jdoFlags 1, and its key
     * field pk_ copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ActivityJdo result = new ActivityJdo();
        result.jdoStateManager = sm;
        // With jdoFlags 1, the static getters ask the state manager for any field that is not
        // loaded, and the setters route every write through it.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ActivityJdo result = new ActivityJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field 16, from its sorted position in jdoFieldNames, even though it is declared here
     * and handled last in the switches.
     */
    public String namespace_;
    /**
     * Sorted by name, uppercase first. A field's position here is its field number, and
     * jdoFieldTypes and jdoFieldFlags follow the same order. Example: pk_ sits at 19, which is why
     * the object-id methods use jdoInheritedFieldCount + 19.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "activityName_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "namespace_", "objectType_", "owner_", "pk_", "prerequisites_", "priority_", "resources_", "runId_", "sourceToken_", "version_" };
    /**
     * Primitive fields use the TYPE constants: Boolean.TYPE for deleted_, Integer.TYPE for
     * priority_, and Long.TYPE for runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), class$("java.lang.String"), class$("java.util.List"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 10, 21, 10, 21, 21, 21 };
    /**
     * These two are never assigned, so they hold null and 0. The class registers without a
     * persistence-capable superclass, and field numbers equal positions in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the names, types, flags and a prototype instance with JDOImplHelper when the
        // class loads. The prototype is built with the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.process.ActivityJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ActivityJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 26.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    /**
     * Subtracting the inherited count turns the absolute field number into this class's index.
     * Negative or unknown numbers raise IllegalArgumentException. Example: field 19 replaces pk_.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: activityName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: owner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: prerequisites_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 22: resources_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 16: namespace_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field, in array order.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, activityName_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, owner_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, prerequisites_);
        return;
        case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, resources_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, namespace_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance, with the same numbering. Reached through
     * jdoCopyFields, which first checks that both objects share a state manager.
     */
    protected void jdoCopyField(ActivityJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: activityName_ = objPC.activityName_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: owner_ = objPC.owner_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: prerequisites_ = objPC.prerequisites_;
        return;
        case 21: priority_ = objPC.priority_;
        return;
        case 22: resources_ = objPC.resources_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: version_ = objPC.version_;
        return;
        case 16: namespace_ = objPC.namespace_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ActivityJdo other = (ActivityJdo) obj;
        // Both instances must be managed by the same state manager, and that manager must not be
        // null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * These lifecycle queries all ask the state manager. With no manager attached they give null,
     * false, or do nothing.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Not serialized, so a deserialized copy has no state manager and jdoFlags 0. Every accessor
     * then reads and writes the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two threads cannot install a manager at the same time. A current
     * manager decides the replacement itself. Installing the first one requires
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is present.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * The object id holds only pk_, field 19. These four methods move it between this object, a
     * field supplier or consumer, and an ActivityJdoKey; an id of another class raises
     * ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ActivityJdoKey o = (ActivityJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ActivityJdoKey o = (ActivityJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ActivityJdoKey o = (ActivityJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ActivityJdoKey o = (ActivityJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an ActivityJdoKey from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ActivityJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ActivityJdoKey();
    }

    /**
     * Read accessor pattern for each scalar field. With jdoFlags 0 or below, no state manager, or
     * the field already loaded, the field is read directly. Otherwise the state manager supplies
     * the value, given the current one.
     */
    public final static String jdoGetCDMSource_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write accessor pattern. With jdoFlags 0 or no state manager, the field is written directly.
     * Otherwise the state manager receives the field number, the old value and the new value.
     */
    public final static void jdoSetCDMSource_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetactivityName_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.activityName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.activityName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.activityName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.activityName_);
    }

    public final static void jdoSetactivityName_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.activityName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.activityName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.activityName_, val);
    }

    public final static Integer jdoGetadminState_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ActivityJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ActivityJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ActivityJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ActivityJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * The reference and collection getters for owner_, prerequisites_ and resources_ skip the
     * jdoFlags test. They ask the state manager whenever one is attached and the field is not
     * loaded.
     */
    public final static OrganizationalEntityJdo jdoGetowner_(ActivityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.owner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.owner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.owner_);
    }

    public final static void jdoSetowner_(ActivityJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.owner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.owner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.owner_, val);
    }

    public final static String jdoGetpk_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static List jdoGetprerequisites_(ActivityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.prerequisites_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.prerequisites_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.prerequisites_);
    }

    public final static void jdoSetprerequisites_(ActivityJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.prerequisites_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.prerequisites_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.prerequisites_, val);
    }

    public final static int jdoGetpriority_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_);
    }

    public final static void jdoSetpriority_(ActivityJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_, val);
    }

    public final static List jdoGetresources_(ActivityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.resources_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.resources_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.resources_);
    }

    public final static void jdoSetresources_(ActivityJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.resources_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.resources_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.resources_, val);
    }

    public final static long jdoGetrunId_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(ActivityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(ActivityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization then writes the non-transient fields; jdoStateManager, jdoFlags
        // and attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into a string first. A null id becomes the text "null" through
	 * String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // This check runs before compareJdo's own. compareJdo records the pair and returns that
        // same results object, so the put below stores it again under the same pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not a managed field: attrPrios_ is absent from jdoFieldNames and from the field switches.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Activity obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // updateNow is false, so this record's fields stay unchanged here; the updates are only
        // queued in updateMap.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }

    /**
     * Unlike the other getters, the namespace methods go through the JDO accessors, so a managed
     * object's namespace can be loaded by the state manager. The accessor is called twice: once to
     * test for null and once to return the value.
     */
    public String getNamespace() throws AttributeNotSetException {
        if (jdoGetnamespace_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetnamespace_(this);
    }
    public void setNamespace(String namespace) { jdoSetnamespace_(this, namespace); }
    public boolean hasNamespace() { return jdoGetnamespace_(this) != null; }

    /**
     * Same read pattern as the other scalar accessors, at field 16.
     */
    public final static String jdoGetnamespace_(ActivityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.namespace_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.namespace_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.namespace_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.namespace_);
    }

    public final static void jdoSetnamespace_(ActivityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.namespace_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.namespace_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.namespace_, val);
    }

};

/*
 * Keeps a persisted record for one server alias in a topology store and merges incoming
 * ServerAlias model objects into it. persistJdo computes the object's guids and persists the
 * parent virtual host first. It then looks for a matching record among pending updates and then in
 * the store, and either creates a record, updates it, rebuilds it from a superclass record, or
 * marks an unrelated record deleted and replaces it. Every change is queued in a JdoUpdateMap and
 * written in one updatePersistentStore call. The lower half implements the JDO PersistenceCapable
 * contract for 23 managed fields through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.web;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Class that incorporates persistence support for a ServerAlias object
 */
public class ServerAliasJdo extends BaseJdo implements ServerAlias, PersistenceCapable
{
    // logger
    private static Logger log_	= LogFactory.getLogger(ServerAliasJdo.class);
    /**
     * Name of the model interface this record stands for. getClassName returns it, and findJdo
     * uses it as the message of the MissingKeyException it rethrows.
     */
    static final String OBJECT_CLASS_NAME =
	"com.seldelor.platform.model.topology.app.web.ServerAlias";
    
    /**
     * Version of the topology context the record belongs to. Store queries filter on it, and the
     * constructor builds pk_ from the guid together with this version.
     */
    public long version_;
    /**
     * Identity field of the record. The object-id methods copy it in and out as field number 18,
     * and it is the only value the id carries.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo lets any request overwrite a record with this flag set, and
     * clears it through the update map.
     */
    public boolean deleted_;
    /**
     * Run that last wrote the record. persistJdo queues a new value whenever the request's run id
     * differs, and getAllWithRunId selects by it.
     */
    public long runId_;
    /**
     * Priority of the request that wrote the record. A request with an equal or smaller value may
     * overwrite attributes, and a strictly smaller value replaces this one.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so it can be null on a record whose fields were never set. getAllAttributes and
     * compareJdo work with the boxed value.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;


    /**
     * Returns the model interface name rather than this class's name.
     */
    public String getClassName()
    {
	return OBJECT_CLASS_NAME;
    }
    
    /**
     * Initialises a new record for the given context. A null guid is replaced by a freshly
     * generated one, and version, run id, priority and context address come from the context. Any
     * exception is logged and not thrown, so the object keeps whatever the steps before the
     * failure set.
     */
    public ServerAliasJdo( Guid itsGuid, TopologyActionContext ctx )
    {
	// Init process entity attributes
	try
	{
	    if ( itsGuid == null )
		setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	    else
		setGuid( itsGuid );
	    // The key is derived from both the guid and the context version, so one guid under two
	    // versions yields two keys. setGuid must run first because getGuid reads the value back.
	    setPk( constructPk( getGuid(), ctx.getVersion() ) );
	    setVersion( ctx.getVersion() );
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );
	    setContextIp( ctx.getRequestContext().getContextIp() );
	    setDeleted( false );
	    // Only a session flagged as a regular user is recorded by name. A missing session, or any
	    // other session, records the creator as "system".
	    if ( ( ctx.getSessionContext() != null ) && ( ctx.getSessionContext().isRegularUser() ) )
	      setCreatedBy( ctx.getSessionContext().getUserName() );
	    else
	      setCreatedBy( "system" );
	    // The creator also counts as the first modifier, stamped with the current time in
	    // milliseconds.
	    setLastModifiedBy( getCreatedBy() );
	    setLastModifiedTime( System.currentTimeMillis() );
	}
	catch ( Exception ex )
	{
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
	}	
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the class registration below. It
     * leaves every field at its default, so no guid, key or version is set.
     */
    public ServerAliasJdo()
    {
    }
    
    public long getVersion()
    {
	return version_;
    }
    
    public void setVersion( long ver )
    {
	version_ = ver;
    }
    
    public String getPk()
    {
	return pk_;
    }
    
    public void setPk( String pk )
    {
	pk_ = pk;
    }
    
    public boolean getDeleted()
    {
	return deleted_;
    }
    
   public void setDeleted( boolean flag )
    {
        deleted_ = flag;
    }

   /**
    * Sets the flag on this record directly. Unlike the persist path, no update is queued in an
    * update map.
    */
   public void delete()
   {
	   deleted_ = true;
   }
	
   /**
    * Marks the record deleted and adds its guid to the caller's removedGuidSet. If no guid is set,
    * getGuid throws AttributeNotSetException after deleted_ has already been set.
    */
   public void delete( Set removedGuidSet ) throws AttributeNotSetException
   {
	   deleted_ = true;
	   removedGuidSet.add( getGuid() );
	   log_.debug( "added " + getGuid().toString() + "to removedGuidSet.");
   }
	
   public void undelete()
	{
		deleted_ = false;
	}

   public long getRunId()
   {
   	return runId_;
   }
	
   public void setRunId( long id )
   {
   	runId_ = id;
   }

   public int getPriority()
   {
   	return priority_;
   }
	
   public void setPriority( int priority )
   {
   	priority_ = priority;
   }

   /**
    * Stored as a string and parsed on each call. Null gives null. A malformed string is logged and
    * the GuidFormatException is rethrown, whereas getGuid turns that case into
    * AttributeNotSetException.
    */
   public Guid getCmdbSource() throws GuidFormatException
   {
	if ( cmdbSource_ == null )
		return null;
	else
	{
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
   }
	
    /**
     * Stores the guid's string form, which getCmdbSource parses back.
     */
    public void setCmdbSource( Guid cmdbS )
   {
	cmdbSource_ = cmdbS.toString();
   }

   public String getCreatedBy()
   {
	   return createdBy_;
   }

   /**
    * Unboxes lastModifiedTime_, which the constructor sets to the creation time in milliseconds.
    */
   public long getLastModifiedTime()
   {
	   return lastModifiedTime_;
   }

   public String getLastModifiedBy()
   {
	   return lastModifiedBy_;
   }
   
   public void setCreatedBy( String crBy )
   {
	   createdBy_ = crBy;
   }

   public void setLastModifiedTime(long lmtime)                  
   {
           lastModifiedTime_ = new Long(lmtime);
   }

   public void setLastModifiedBy(String lastModifiedBy)
   {
           lastModifiedBy_ = lastModifiedBy;
   }
   
   
    // Attribute:  displayName
	public String displayName_;
	/**
	 * Builds the name from the alias on first use and caches it in displayName_. When the record
	 * is attached to a PersistenceManager, the generated name is also passed with the guid to
	 * updatePersistentObjectJdoName; a detached record keeps it only in memory. Throws
	 * AttributeNotSetException when no name is set and there is no alias to build one from.
	 */
	public String getDisplayName()
		throws AttributeNotSetException
	{
		// displayName is an optional attribute - but not null
		if(!hasDisplayName())
		{
			displayName_ = generateDisplayName();
		    // jdoGetPersistenceManager returns null when no StateManager is attached, so this test
		    // separates managed records from transient ones.
		    if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
    		    updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_ );
		}
		return displayName_;
	}
	public void setDisplayName( String value )
	{
		displayName_ = value;
	}
	public boolean hasDisplayName()
	{
		return displayName_ != null;
	}
    
    // Containment:  this object is contained in:
	// Parent-Child: 
	
	public WebVirtualHostJdo parentServerAlias_;
	
	/**
	 * Throws instead of returning null when no parent is linked, so callers test hasParent first.
	 */
	public WebVirtualHost getParent()
		throws AttributeNotSetException
	{
      if ( parentServerAlias_ == null )
        throw new AttributeNotSetException();
	  return parentServerAlias_;
	}

	/**
	 * The cast requires a WebVirtualHostJdo. Any other WebVirtualHost implementation gives a
	 * ClassCastException.
	 */
	public void setParent( WebVirtualHost parent )
	{
		parentServerAlias_ = (WebVirtualHostJdo)parent;
	}

	public boolean hasParent()
	{
		return parentServerAlias_ != null;
	}

	
    /**
     * Each optional attribute below follows one pattern. The getter throws
     * AttributeNotSetException while the field is null, the setter stores the value as given, and
     * the has method tests for null.
     */
    public String alias_;
	
    public String getAlias()
      throws AttributeNotSetException
     {
       if ( alias_ == null )
         throw new AttributeNotSetException();
       return alias_;
     }

    public void setAlias( String alias )
     {
       alias_ =  alias;
     }

    public boolean hasAlias()
     {
       return alias_ != null;
     }

    public String managedSystemName_;
	
    public String getManagedSystemName()
      throws AttributeNotSetException
     {
       if ( managedSystemName_ == null )
         throw new AttributeNotSetException();
       return managedSystemName_;
     }

    public void setManagedSystemName( String managed_system_name )
     {
       managedSystemName_ =  managed_system_name;
     }

    public boolean hasManagedSystemName()
     {
       return managedSystemName_ != null;
     }

    /**
     * The constructor fills this from the request context. updateJdoByObj may later replace it
     * with obj's value.
     */
    public String contextIp_;
	
    public String getContextIp()
      throws AttributeNotSetException
     {
       if ( contextIp_ == null )
         throw new AttributeNotSetException();
       return contextIp_;
     }

    public void setContextIp( String context_ip )
     {
       contextIp_ =  context_ip;
     }

    public boolean hasContextIp()
     {
       return contextIp_ != null;
     }

    public String objectType_;
	
    public String getObjectType()
      throws AttributeNotSetException
     {
       if ( objectType_ == null )
         throw new AttributeNotSetException();
       return objectType_;
     }

    public void setObjectType( String objectType )
     {
       objectType_ =  objectType;
     }

    public boolean hasObjectType()
     {
       return objectType_ != null;
     }

    /**
     * updateJdoByObj prefers this stored format over the request context's format when it chooses
     * the BiDi format for a merge.
     */
    public String bidiFormat_;
	
    public String getBidiFormat()
      throws AttributeNotSetException
     {
       if ( bidiFormat_ == null )
         throw new AttributeNotSetException();
       return bidiFormat_;
     }

    public void setBidiFormat( String bidiFormat )
     {
       bidiFormat_ =  bidiFormat;
     }

    public boolean hasBidiFormat()
     {
       return bidiFormat_ != null;
     }

    public String CDMSource_;
	
    public String getCDMSource()
      throws AttributeNotSetException
     {
       if ( CDMSource_ == null )
         throw new AttributeNotSetException();
       return CDMSource_;
     }

    public void setCDMSource( String CDMSource )
     {
       CDMSource_ =  CDMSource;
     }

    public boolean hasCDMSource()
     {
       return CDMSource_ != null;
     }

    public String label_;
	
    public String getLabel()
      throws AttributeNotSetException
     {
       if ( label_ == null )
         throw new AttributeNotSetException();
       return label_;
     }

    public void setLabel( String label )
     {
       label_ =  label;
     }

    public boolean hasLabel()
     {
       return label_ != null;
     }

    public Integer bidiFlag_;
	
    /**
     * Integer attributes are held boxed so that null can mean unset. The getter unboxes only after
     * the null check.
     */
    public int getBidiFlag()
      throws AttributeNotSetException
     {
       if ( bidiFlag_ == null )
         throw new AttributeNotSetException();
       return bidiFlag_.intValue();
     }

    public void setBidiFlag( int bidiFlag )
     {
       bidiFlag_ =  new Integer( bidiFlag );
     }

    public boolean hasBidiFlag()
     {
       return bidiFlag_ != null;
     }

    public String description_;
	
    public String getDescription()
      throws AttributeNotSetException
     {
       if ( description_ == null )
         throw new AttributeNotSetException();
       return description_;
     }

    public void setDescription( String description )
     {
       description_ =  description;
     }

    public boolean hasDescription()
     {
       return description_ != null;
     }

    /**
     * Guid held in string form. Store queries and compareJdo match on this string, not on a parsed
     * Guid.
     */
    public String guid_;
	
    /**
     * Parsed on each call. A malformed string is logged and reported as AttributeNotSetException,
     * so callers cannot tell it apart from an unset guid.
     */
    public Guid getGuid()
      throws AttributeNotSetException
     {
       if ( guid_ == null )
         throw new AttributeNotSetException();
        else
	{
	    try
		{
			return new Guid( guid_ );
	    }
		catch ( GuidFormatException ex )
		{
		    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { guid_ } ) );
	
			throw new AttributeNotSetException();
		}
	}
     }

    /**
     * Stores guid.toString(), the form getJdoByGuidInternal and versionedJdoExists bind as query
     * parameters.
     */
    public void setGuid( Guid guid )
     {
       guid_ =  guid.toString();
     }

    public boolean hasGuid()
     {
       return guid_ != null;
     }

    public Integer adminState_;
	
    public int getAdminState()
      throws AttributeNotSetException
     {
       if ( adminState_ == null )
         throw new AttributeNotSetException();
       return adminState_.intValue();
     }

    public void setAdminState( int adminState )
     {
       adminState_ =  new Integer( adminState );
     }

    public boolean hasAdminState()
     {
       return adminState_ != null;
     }

    /**
     * persistJdo records obj's token, not this field, in the source-token map.
     */
    public String sourceToken_;
	
    public String getSourceToken()
      throws AttributeNotSetException
     {
       if ( sourceToken_ == null )
         throw new AttributeNotSetException();
       return sourceToken_;
     }

    public void setSourceToken( String sourceToken )
     {
       sourceToken_ =  sourceToken;
     }

    public boolean hasSourceToken()
     {
       return sourceToken_ != null;
     }
    
    /*
     * Try to return all instances of the ServerAlias that we can
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
    	// Delegates to BaseJdo with this class and the context's version, so only records of that
    	// version come back. excludeSubclass is passed through unchanged.
    	PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( ServerAliasJdo.class, ctx.getVersion(), excludeSubclass, pm ); 
    }

    /*
     * Return all instances of the ServerAlias that have the same runId as given snapshot
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id in the request context.
        return getAllWithRunId( ServerAliasJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ); 
    }

    /*
     * delete all versions of the object
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Hands this class and the context version to BaseJdo.gcJdo, which performs the removal.
        gcJdo( ServerAliasJdo.class, ctx.getVersion(), ctx );
    }
	
    /**
     * Builds a name-to-value map of the record's attributes. deleted, version, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, possibly with null values, and
     * cmdbSource is put unless its stored string is malformed. Every other entry appears only when
     * its has method is true. A failure reading one attribute is logged and skips only that entry.
     */
    public Map getAllAttributes()
    {
      Map attributes = new HashMap(13);
      attributes.put( "deleted", new Boolean( getDeleted() ) );
      attributes.put( "version", new Long( getVersion() ) );
      try
        {
          attributes.put( "cmdbSource", getCmdbSource() );
        }
        catch (GuidFormatException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex );
        }

      try
      {
          if ( hasParent() )
          {
            // The parent entry holds the WebVirtualHostJdo itself, not its guid.
            attributes.put( "parent", getParent() );
          }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
        {
          if ( hasAlias() )
          {
            attributes.put( "alias", getAlias() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasManagedSystemName() )
          {
            attributes.put( "managedSystemName", getManagedSystemName() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasContextIp() )
          {
            attributes.put( "contextIp", getContextIp() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
	attributes.put( "createdBy", getCreatedBy() );
      try
        {
          if ( hasObjectType() )
          {
            attributes.put( "objectType", getObjectType() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasBidiFormat() )
          {
            attributes.put( "bidiFormat", getBidiFormat() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasCDMSource() )
          {
            attributes.put( "CDMSource", getCDMSource() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasLabel() )
          {
            attributes.put( "label", getLabel() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasBidiFlag() )
          {
            attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasDescription() )
          {
            attributes.put( "description", getDescription() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasGuid() )
          {
            // The guid entry is a parsed Guid. If the stored string is malformed, getGuid logs it
            // and the entry is skipped.
            attributes.put( "guid", getGuid() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          if ( hasAdminState() )
          {
            attributes.put( "adminState", new Integer( getAdminState() ) );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
	// Read through the JDO accessor rather than getLastModifiedTime. An unloaded value is fetched
	// from the StateManager, and a null value stays null instead of being unboxed.
	attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
      try
        {
          if ( hasSourceToken() )
          {
            attributes.put( "sourceToken", getSourceToken() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
      try
        {
          // hasDisplayName is checked first, so building this map never triggers the lazy name
          // generation in getDisplayName.
          if ( hasDisplayName() )
          {
            attributes.put( "displayName", getDisplayName() );
          }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
	     attributes.put( "lastModifiedBy", getLastModifiedBy() );
        return attributes;
    }

    /**
     * Builds the display name from the alias alone and limits it with purifyString to 192. For an
     * alias "intranet" the result is "intranet". Throws AttributeNotSetException when no alias is
     * set, and getDisplayName passes that on.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
      String name = "";
		
      String aliasPart = "";
      aliasPart = "" + getAlias();
      name += aliasPart;
		
    
      return purifyString(name, 192);
    }

    /**
     * Persists one object with a fresh source-token map that is then dropped. persistJdo2 returns
     * that map instead.
     */
    public static ServerAliasJdo persistJdo( ServerAlias obj, TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        return persistJdo( obj, new HashMap(), ctx );
    }

    /**
     * Runs a full persist for one object. It computes the guid results, optionally correlates
     * aliased guids, builds every pending change in a new JdoUpdateMap, applies them in one
     * updatePersistentStore call, and then remaps aliased guids. The returned record is the one
     * found in the update map after processing.
     */
    public static ServerAliasJdo persistJdo( ServerAlias obj, 
                                          Map stknGuidMap,
                                          TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
	try
	  {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
	
		// Correlation runs only when guid aliasing is enabled in Props. It receives the same guid
		// list that every lookup below then uses.
		if ( Props.getTopomgrGuidAliasing() )
		  correlateGuids( guidMap );
	  }
	catch ( Throwable ex )
	  {
	    // The NamingUtility should handle this but just in case.. 
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	  }
      
	  JdoUpdateMap updateMap = new JdoUpdateMap();
          // A fresh processed-object set starts each top-level persist, so the recursion into the
          // parent and this object share it only within this call.
          ServerAliasJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
          // Nothing is written to the store before this call. Every record created, updated,
          // morphed or deleted above exists only as entries in updateMap until now.
          updatePersistentStore( updateMap, ctx );
      
      //remap the GUID entries
      log_.debug( "Updating GUIDs" );
      // Guid remapping runs after the store update and, like correlateGuids, only when guid
      // aliasing is enabled.
      if ( Props.getTopomgrGuidAliasing() )
        updateGuids( guidMap );
      log_.debug( "Updating GUIDs - done" );
          
	  return jdo;
    }

       /**
        * Queues the changes for one object into updateMap without writing them. The parent is
        * persisted first so that updateJdoByObj can find the parent's record in updateMap when it
        * links the two. The branch taken depends on what findJdo returns: nothing, a record of
        * this class or a subclass, a record of a superclass, or a record of an unrelated class.
        */
       public static ServerAliasJdo persistJdo( ServerAlias obj,
        /* Contains: Parent Key */                             List guidMap,
                                      TopologyActionContext ctx,
                                      Set processedObjs,
                                      JdoUpdateMap updateMap,
                                      Map stknGuidMap )
        throws GuidExistsException, AccessException, MissingKeyException
    {
      try 
        {
          if(obj.hasParent())
          {
             // persistOther picks the persist routine for the parent's own type. A failure reading
             // the parent is logged, and the object is persisted without one.
             persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
	ctx.getAuditLog();
	ctx.getPersistenceManager();
	// findJdo throws MissingKeyException when the guid results give no top guid, so that case ends
	// the call here.
	BaseJdo existingJdo = 
	  (BaseJdo)findJdo( obj, guidMap, ctx, updateMap );
	
	if ( existingJdo == null )
	  {
	    // A new record takes the top guid from the guid results as its own guid.
	    Guid masterGuid = getTopGuid( guidMap, obj );
	    if ( masterGuid == null )
	      {
		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
		throw new MissingKeyException();
	      }
	    ServerAliasJdo jdo 
	      = new ServerAliasJdo( masterGuid, ctx );
	    
	    try
	      {
		// Source-token bookkeeping. An object with a token maps that token to its guid. Guids of
		// objects without a token are collected in one Set held under a single shared key, created
		// on first use. persistJdo2 returns this map, so callers read both kinds of entry.
		if ( obj.hasSourceToken() )
		  stknGuidMap.put( obj.getSourceToken(), masterGuid );
		else
		  if ( stknGuidMap.containsKey( "" ) )
		    {
			  	Set guids = (Set)stknGuidMap.get( "" );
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
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	      }
	    
		// JdoNewUpdate marks the record for insertion, and the attribute updates that follow are
		// queued against the same record. updateNow is false so fields are not written directly,
		// and overwrite is true because a new record has no values to protect.
		updateMap.add( jdo, new JdoNewUpdate( jdo ) );
	    log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
	    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
	  }
	else
	  {
		// In most cases it will not be necessary to update the Jdo
		// The updateJdoByObj() will still be called but in most cases
		// the processing will happen on the local Jdo only
		// (There are some cases when the Jdo instance will need to 
		//  be morphed into a new instance of another derived Jdo) 
		updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
		
	    // Same source-token bookkeeping as for a new record, but with the existing record's guid.
	    try
	      {
		if ( obj.hasSourceToken() )
		  stknGuidMap.put( obj.getSourceToken(), 
                                       existingJdo.getGuid() );
		else
		  if ( stknGuidMap.containsKey( "" ) )
		    {
			  	Set guids = (Set)stknGuidMap.get( "" );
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
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	      }
	
	    // Determine if the Jdo can be updated by this particular Obj
	    // Obj can be updated if the Jdo::deleted == TRUE OR
	    // the request priority is not lower than the Jdo's
        
		boolean overwrite =
            existingJdo.getDeleted() ||
		    (
                ( ctx.getRequestContext().getPriority() <=
		          existingJdo.getPriority() )
		    );
        	    
	    // remove the deleted flag if it was set
		if ( existingJdo.getDeleted() )
		  {
		    // The flag is cleared through the update map. existingJdo itself is left unchanged
		    // until the store update applies it.
		    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted",
								new Boolean( false ) ) );
		  }
        	    
	    // then update the priority
		if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
		  {
		    // Priority is lowered only for a strictly smaller request value. With a stored
		    // priority of 5, a request of 3 overwrites attributes and sets priority to 3. A
		    // request of 5 overwrites but keeps 5. A request of 7 overwrites only if the record
		    // was deleted, and the priority stays 5.
		    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
				     			"priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
		  }
        
	    // update the jdo from the obj, then refresh its run id
	    if ( ServerAliasJdo.class.isAssignableFrom( existingJdo.getClass() ) )
	      {
		((ServerAliasJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs,
						   updateMap, stknGuidMap, false, overwrite );
	    
	    // The run id is refreshed only in this branch. The morph and replace branches take the
	    // current run id from the ServerAliasJdo constructor, and copyJdo does not copy it.
	    if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
	      {
		updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", 
		      					    new Long( ctx.getRequestContext().getRunId() ) ) );
	      }
	      }
	    else if ( existingJdo.getClass().isAssignableFrom( ServerAliasJdo.class ) )
	      {
		// Need to morph this object into a new class
		// using JdoUpdateMap
            log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
		// Morph branch. The existing record belongs to a superclass, so a new record of this class
		// is built with the same guid and key, receives every non-null field through copyJdo, and
		// takes the old record's place through morphJdo before being updated from obj. The
		// same-class case is handled by the branch above, so only strict superclasses reach here.
		ServerAliasJdo jdo = null;
	    try
	      {
		jdo = new ServerAliasJdo( existingJdo.getGuid(), ctx );
		// copyJdo does not copy pk_, so the key is carried over here to keep the new record's
		// identity equal to the old one.
		jdo.setPk( existingJdo.getPk() );		
	      }
	    catch ( AttributeNotSetException ex )
	      {
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
		throw new MissingKeyException();
	      }
	    // copyJdo is dispatched on the existing record's class, so that superclass decides which
	    // of its fields reach the new record.
	    existingJdo.copyJdo( jdo, updateMap );
		morphJdo( existingJdo, jdo, updateMap );
		
		// Now process the jdo
		    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
		   		        updateMap, stknGuidMap, false, overwrite );
	      }
	    else
	      {
		// Unrelated class. The existing record is marked deleted in the update map, and a new
		// record with the same guid is filled from obj. The new record enters the update map only
		// through the updates that updateJdoByObj queues for it.
		log_.debug( "Want class ServerAliasJdo, got " +
		 	    existingJdo.getClass().getName() );
		// Only other possibility is existingJdo is unrelated to 
		// ServerAliasJdo
		// Mark this jdo object as deleted and then create a new
		// end-note ServerAliasJdo
		updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted",
								new Boolean( true ) ) );
	    try
	{
		ServerAliasJdo jdo
  			= new ServerAliasJdo( existingJdo.getGuid(), ctx );
		    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
		        		updateMap, stknGuidMap, false, overwrite );
	    }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	      }
	      }
	  }
	// The record to return is looked up again because the branches above may have replaced
	// existingJdo. findJdo checks queued records by guid before the store, and any result that is
	// not a ServerAliasJdo makes this method return null.
	BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
	ServerAliasJdo objToReturn = (foundJdo instanceof ServerAliasJdo) ? (ServerAliasJdo)foundJdo : null;
	
	if ( ( objToReturn == null ) || 
	     ( ! ( objToReturn instanceof ServerAliasJdo ) ) )
	  {
	    // findJdoTest repeats the search with sameJdoTest, which logs each key that differs, so
	    // the log shows why no match was found.
	    findJdoTest( obj, ctx, updateMap );
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6",
								     new Object[] {"ServerAliasJdo"} ) );
	  }

	return objToReturn;
	
    }
    
	/**
	 * Persists obj like persistJdo but returns the source-token map filled during the run instead
	 * of the record. The map holds each source token mapped to its guid, plus the shared Set of
	 * guids for objects without a token.
	 */
	public static Map persistJdo2( ServerAlias obj, TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
	  Map stknGuidMap = new HashMap();
	  
	  persistJdo( obj, stknGuidMap, ctx );
	  
	  return stknGuidMap;
    }
    
    /**
     * Looks up the stored record for the object's own guid, resolving aliases through
     * getJdoByGuid(Guid). An object without a guid gives null.
     */
    public static BaseJdo getJdoByGuid( ServerAlias obj, TopologyActionContext ctx )
    {
      try
      {
    	if ( ( ! obj.hasGuid() ) ||
    		 ( obj.getGuid() == null ) )
    	  return null;
    	else
    	  return getJdoByGuid( obj.getGuid(), ctx );
      }
      catch ( AttributeNotSetException ex )
      {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
      
      return null;
    }
    
    /**
     * Looks up the persisted Jdo for the obj by its master GUID.
     */  
    public static BaseJdo getJdo(ServerAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
      
	  try
      {
        // A failure in guid computation is logged and reported as null here, whereas persistJdo
        // turns it into MissingKeyException.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex)
      {
  	// The NamingUtility should handle this but just in case.. 
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        return null;
      }

      // With neither a master nor a top guid, the object cannot be identified and
      // MissingKeyException is thrown. With a top guid but no master guid, the object is treated
      // as not found and null is returned.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
        Guid topGuid = getTopGuid(guidMap, obj);
        if (topGuid == null)
        {
          throw new MissingKeyException();
        }
        return null;
      }
      try
      {
    	return getJdoByGuidInternal( masterGuid, ctx );
      }
      catch (Throwable ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
	}
	
    /**
     * Resolves an aliased guid to its master with GuidAliasing before querying, so a record is
     * found under any guid that maps to it. An unknown guid, or any exception, gives null.
     */
    public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
    {
  	try
  	{
  	  Guid master = GuidAliasing.findMaster( guid );
  	
  	  if ( master == null )
  	  {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo not found : " + 
  	                guid );
        return null;
      }
      else
      {
    	return getJdoByGuidInternal( master, ctx );
      }
    }
  	catch ( Exception ex )
  	{
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
        return null;
  	}
    }
    
    protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
    {
  	  try
        {          
          // The version is inlined as a literal while the guid is bound as a parameter. For
          // version 4 the filter reads guid_ == param1 && version_ == 4, with param1 set to the
          // guid's string form.
          String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
          List paramList = new Vector();
          paramList.add( guid.toString() );
          String paramDecl = "java.lang.String param1";
          
          // runQuerySingle yields one matching record or null. Any exception from the query is
          // logged and also gives null.
          BaseJdo result = 
            runQuerySingle( filter, paramDecl, paramList, ServerAliasJdo.class,
                            ctx.getPersistenceManager() );
    
          if ( result != null )
          {
            log_.debug( "com.seldelor.platform.model.topology.app.web.ServerAlias found : " +
                        guid );
            return result;
          }
          else
          {
            log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo not found - " +
                        filter );
    	    return null;
          }
  	    }
  	    catch ( Exception ex )
  	    {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
          return null;
  	    }    	
    }
    
	/**
	 * This function will check the argument updateMap for a copy of an
	 * existing Jdo, and if not found, check this store.
	 */	
	public static BaseJdo findJdo( ServerAlias obj, 
								   List guidMap,
								   TopologyActionContext ctx, 
								   JdoUpdateMap updateMap )
	  throws MissingKeyException
	{	
	  // The top guid is required. Without it the object cannot be matched at all and
	  // MissingKeyException is thrown.
	  Guid guid = getTopGuid( guidMap, obj );
	  if ( guid == null )
	    {
	      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
	      throw new MissingKeyException();
	    }
	  
	  log_.debug( "Looking for object " + obj + " with GUID " + guid );
	  
	  // Records already queued in this run take precedence over the store, so a record created
	  // earlier in the same persist is reused. Matching is by exact guid equality, and a queued
	  // record whose guid cannot be read is logged and skipped.
	  Set updatedJdos = updateMap.getJdos();      
          Iterator iter = updatedJdos.iterator();
	  while ( iter.hasNext() )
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
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
		}
	    }
      
          // The store is searched by master guid rather than top guid. When the guid results have
          // no master, the object is treated as not stored.
          Guid masterGuid = getMasterGuid( guidMap, obj );
	  if ( masterGuid == null )
	    return null;
	  else
          {
            return getJdoByGuidInternal( masterGuid, ctx );
          }
	}
	
	/**
	 * Key-based lookup used when no guid list is at hand. It returns what findSpecificJdo finds,
	 * and rethrows a MissingKeyException as a new one carrying the class name.
	 */
	public static BaseJdo findJdo( ServerAlias obj, TopologyActionContext ctx,
	   				       JdoUpdateMap updateMap )
	  throws MissingKeyException
	{
	  boolean missingKey = false;
	  try
	    {
              BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
              if ( jdo != null )
                return jdo;
            }
          catch( MissingKeyException mkex )
            {
              missingKey = true;
            }
          
          if ( missingKey )
          {
            throw new MissingKeyException( OBJECT_CLASS_NAME );
          }
          return null;
    }
	
    /**
     * Find the 'closest' existing jdo to the obj. Search for
     * a jdo for the specific class variant.
     */
    public static BaseJdo findSpecificJdo( ServerAlias obj, TopologyActionContext ctx,
	   				               JdoUpdateMap updateMap )
	  throws MissingKeyException
    {
      Map objKeys = null;
      
    try
      {
        Set updatedJdos = updateMap.getJdos();      
        // cache the keys for the obj
        objKeys = getJdoKeys( obj, ctx, updateMap );
    
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() )
        {
          BaseJdo j = (BaseJdo)iter.next();
          // Only queued records of this class are compared, using the cached keys. The first
          // record whose parent and alias both match is returned; otherwise getJdo searches the
          // store by master guid.
          if ( ( j instanceof ServerAliasJdo ) &&
               ( ((ServerAliasJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
             )
          {
            return j;
          }
        }
        
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
          return jdo;
        }
        else
          return null;
      }
      finally
      {
        // The key map is cleared in finally, so its references to parent records are dropped even
        // when getJdo throws.
        if ( objKeys != null )
        {
          objKeys.clear();
          objKeys = null;
        }
      }  
    }
    
    /**
     * Find the 'closest' existing jdo to the obj. Search for
     * a jdo for the specific class variant.
     */
    public static BaseJdo findJdoTest( ServerAlias obj, TopologyActionContext ctx,
	   				       JdoUpdateMap updateMap )
	  throws MissingKeyException
    {
      // Logging form of the key-based lookup. It runs the same search through findSpecificJdoTest,
      // but each mismatch is logged. persistJdo calls it only after failing to find a record to
      // return.
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if ( jdo != null )
              return jdo;
      else
        return null;
    }
    
    /**
     * Find the 'closest' existing jdo to the obj. Search for
     * a jdo for the specific class variant.
     */
    public static BaseJdo findSpecificJdoTest( ServerAlias obj, TopologyActionContext ctx,
	   				       JdoUpdateMap updateMap )
	  throws MissingKeyException
    {
      Set updatedJdos = updateMap.getJdos();      

      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() )
      {
        BaseJdo j = (BaseJdo)iter.next();
        // Queued records are compared with sameJdoTest, which resolves the keys itself instead of
        // using a cached key map.
        if ( ( j instanceof ServerAlias ) &&
             ( ((ServerAliasJdo)j).sameJdoTest( obj, ctx, updateMap ) )
           )
        {
          return j;
        }
      }
        
      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      }
      else
        return null;
    }
    
    /**
     * Decides whether this record matches obj by two keys, the parent record and the purified
     * alias, as prepared by getJdoKeys. Each key is compared with this record's latest value,
     * taken by findLatestValue from updateMap or the field. A key missing from objKeys means no
     * match, so an object without a parent or alias never matches a queued record.
     */
    public boolean sameJdo( ServerAlias obj, 
                            Map objKeys, TopologyActionContext ctx,
	   			    JdoUpdateMap updateMap )
    {
      // start by assuming they are the same
      boolean notSame = false;
            
      /* Relation:  Parent-Child (parentServerAlias_) */
      if ( ! notSame )
      {
          if ( objKeys.get( "parentServerAlias" ) != null )
          {
            BaseJdo objVal = (BaseJdo)objKeys.get( "parentServerAlias" );
            BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", 
                                                       parentServerAlias_, 
                                                       updateMap );
            if ( ! jdoCompare( objVal, jdoVal ) )
            {
                    notSame = true;
            }
          }
          else
          {
                  // handle special case where they can not be the same
                  // if the jdo exists but the obj does not
                  notSame = true;
          }
      }
      
      // Validate Attribute: alias ----

      if ( ! notSame )
      {
          // getJdoKeys purified the object's alias with the same 192 limit that updateJdoByObj
          // uses when storing it, so both sides are in comparable form.
          if ( objKeys.get( "alias" ) != null )
          {
            String objVal = (String)objKeys.get( "alias" );
            String jdoVal = (String)findLatestValue( this, "alias", 
                                                     alias_, 
                                                     updateMap );
            if ( ! stringCompare( objVal, jdoVal ) )
            {
                    notSame = true;
            }
          }
          else
          {
                  // handle special case where they can not be the same
                  // if the jdo exists but the obj does not
                  notSame = true;
          }
      }
      
      if ( notSame == false )
        return true;
      else
        return false;
    }

  /**
   * Looser, logging form of sameJdo used for diagnosis. A key the object lacks is skipped instead
   * of counting as a mismatch. A mismatch, or a key that fails to resolve, is logged with a fresh
   * Exception so the stack trace shows the caller. For example, an object with an alias but no
   * parent is compared on alias alone.
   */
  public boolean sameJdoTest( ServerAlias obj, TopologyActionContext ctx,
				    JdoUpdateMap updateMap )
	  throws MissingKeyException
  {
    // start by assuming they are the same
    boolean notSame = false;

    if ( ! notSame )
    {  // Relation:  Parent-Child (parentServerAlias_)
      try
      {
    	if ( obj.hasParent() )
    	{
    	  // The parent is resolved to its record here with WebVirtualHostJdo.findJdo, which can
    	  // throw MissingKeyException out of this method.
    	  BaseJdo objVal = 
    		WebVirtualHostJdo.findJdo( obj.getParent(), ctx, updateMap );
    	  BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentServerAlias_, updateMap );
    	  if ( ! jdoCompare( objVal, jdoVal ) )
    	  {
      		notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", jdoVal, objVal} ), new Exception());
    	  }
    	}
	  }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    	log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",  new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", "parent"} ), new Exception());
    	notSame = true;
      } 
    }
    try
    {
    if ( ( ! notSame ) && obj.hasAlias() )
    {
      // Same purification as getJdoKeys, so the comparison sees the value in the form it is
      // stored.
      String objVal = purifyString( obj.getAlias(), 192 );
      String jdoVal = (String)findLatestValue( this, "alias", alias_, updateMap );
      if ( ! stringCompare( objVal, jdoVal ) )
      {
    	notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", jdoVal, objVal} ), new Exception());
      }
    }
	  }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    	log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",  new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", "alias"} ), new Exception());
    	notSame = true;
      } 

	  
    if ( notSame == false )
    {
      return true;
    }
    else
      return false;	
  }
  
  
    /**
     * Collects the match keys for obj. parentServerAlias holds the parent's record as found by
     * WebVirtualHostJdo.findJdo, and alias holds the alias purified to 192. A key whose lookup
     * fails is logged and left out or null, which makes sameJdo report no match.
     */
    public static Map getJdoKeys( ServerAlias obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
    {
       Map keys = new HashMap(13);
       try {
           if ( obj.hasParent() )
             keys.put( "parentServerAlias", WebVirtualHostJdo.findJdo( obj.getParent(), ctx, updateMap ) );
       }
       catch ( AttributeNotSetException ex )
       {
              log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",  new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", "parent"} ), new Exception());  
       } 
       catch (MissingKeyException mkex)
       {
              log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
       }
       try {
           if ( obj.hasAlias() )
             keys.put( "alias", purifyString( obj.getAlias(), 192 ) );
       }
       catch ( AttributeNotSetException ex )
       {
              log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",  new Object[] {"com.seldelor.platform.model.topology.app.web.ServerAlias", "alias"} ), new Exception());  
       } 

       return keys;    	
    }

    /**
     * Compares only alias_. Two records are similar when both aliases are set and equal. A null
     * argument, or a missing alias on either side, gives false, so two records without aliases are
     * not similar.
     */
    public boolean similarJdo( ServerAliasJdo obj )  
      { 
        // Handle special base object 
        if ( obj == null )
          return false;

        // start by assuming they are the same
        boolean notSimilar = false;


          // Validate Attribute: alias ----
          if ( ! notSimilar )
          {
            if ( ( alias_ != null )&&
                    ( obj.alias_ != null ) )      
            {
              if ( ! alias_.equals( obj.alias_ ) )
              { 
                notSimilar = true;
              }
            }
            else
            {
              // handle special case where they can not be the same
              // if the jdo exists but the obj does not
              notSimilar = true;
            }          
          }
                
          if ( notSimilar == false )
          {
            return true;
          }
          else
            return false;            
      }
	
    /**
     * Copies obj's attributes into this record as queued updates. An attribute is taken only when
     * obj has it and either this record lacks it or overwrite is true; updateNow also writes the
     * field at once. String values are purified, then BiDi-transformed when the request context's
     * flag is not 3. Any exception is logged and ends as MissingKeyException, which stops the
     * remaining attributes.
     */
    public void updateJdoByObj( ServerAlias obj, 
    			    /* Contains: Parent Key */                             List guidMap,
    			                TopologyActionContext ctx,
    			                Set processedObjs,
    			                JdoUpdateMap updateMap,
    			                Map stknGuidMap,
    			                boolean updateNow,
    			                boolean overwrite ) 
      throws MissingKeyException
    {
      // Prevent repeat processing
      if ( processedObjs.contains( obj ) )
	return;
	
      try
	{
      // First, Set the BiDiFormat on the jdo - it should be set before
      // processing any str attributes
      String bidiFormat = null;
      // The format is chosen in order: this record's own format, then the request context's, then
      // a fixed default.
      if ( hasBidiFormat() )
        bidiFormat = getBidiFormat();   // Use this jdo's BIDI Format
      else
        bidiFormat = ctx.getRequestContext().getBidiFormat(); // use the request context's format
      // if the bidi format is still unknown - set it to a default
      if ( bidiFormat == null )
        bidiFormat = "ILYNN";
      // This is the request context's flag, not obj's. Each string attribute below is transformed
      // only when this value differs from 3.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
        // obj itself is changed here, so the caller sees the chosen format and flag afterwards.
        // The bidiFormat and bidiFlag updates below take these values from obj.
        obj.setBidiFormat( bidiFormat );
        obj.setBidiFlag( 3 );

	
    /* Relation:  Parent-Child (parentServerAlias_) */
		try {
		if ( obj.hasParent() )
		{
		  // The parent's record is looked up with the same guid results. persistJdo queued the
		  // parent before calling here, so it can be found in updateMap.
		  WebVirtualHostJdo parentJdo = 
		    (WebVirtualHostJdo)WebVirtualHostJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );
	  	
		  if ( parentJdo != null )
		    {	
            // The parent link update is queued whenever the parent record is found, even when
            // overwrite is false. Only the field write and the parent's list entry below depend on
            // the condition.
            updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false ) );
            if ( this.parentServerAlias_ == null || overwrite )
            {
              // Update the parent jdo obj if the relationship
              // has not yet been established or if the obj has
              // a higher priority (lower priority must defer to 
              // the established relationship)
              if ( updateNow )
              {
                log_.debug( "Updating Now parentServerAlias");
                this.parentServerAlias_ = parentJdo;
              }
                            
              // Adds this record to the parent's serverAliases list as a Contains relation. A
              // no-op entry is also queued for every record already in that list, so each of them
              // is tracked in updateMap too.
              updateMap.add( parentJdo, new JdoArrayAddUpdate( parentJdo, "serverAliases",
											      this, Contains.class, false ) );
              List serverAliases = parentJdo.serverAliases_;
              if ( serverAliases != null )
              {
                Iterator serverAliasIter = serverAliases.iterator();
                while ( serverAliasIter.hasNext() )
                {
                  BaseJdo serverAlias = (BaseJdo)serverAliasIter.next();
                  updateMap.add( serverAlias, new JdoNoOpUpdate( serverAlias ) );
                }
              }
            }
		  }
		}
		}
        catch ( AttributeNotSetException ex )
          {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          }

	    try
		  {
		    if ( ( obj.hasAlias() ) && 
               ( (alias_ == null) || (overwrite) ) ) 
	          {
	            // Values are cut to 192 by purifyString before any BiDi transformation.
	            String strVal = purifyString( obj.getAlias(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "alias" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "alias", strVal ) );
	            if ( updateNow )
		      alias_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	  // obj is marked processed here, after the parent and alias and before the remaining
	  // attributes. A repeat call for obj after this point returns at once.
	  processedObjs.add( obj );
		
	    try
		  {
		    if ( ( obj.hasManagedSystemName() ) && 
               ( (managedSystemName_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getManagedSystemName(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "managedSystemName" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
	            if ( updateNow )
		      managedSystemName_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasContextIp() ) && 
               ( (contextIp_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getContextIp(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "contextIp" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
	            if ( updateNow )
		      contextIp_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    // objectType is taken whenever obj has it, regardless of overwrite or the current
		    // value, and without purification or BiDi transformation. A read failure is ignored
		    // without logging.
		    if ( obj.hasObjectType() )
	          {
	            updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
	            if ( updateNow )
		      objectType_ = obj.getObjectType();
	          }
		  }
      catch ( AttributeNotSetException ex ) {}

	    try
		  {
		    // The format stored is the one set on obj at the start of this method.
		    if ( ( obj.hasBidiFormat() ) && 
               ( (bidiFormat_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getBidiFormat(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "bidiFormat" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
	            if ( updateNow )
		      bidiFormat_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasCDMSource() ) && 
               ( (CDMSource_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getCDMSource(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "CDMSource" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
	            if ( updateNow )
		      CDMSource_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasLabel() ) && 
               ( (label_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getLabel(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "label" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
	            if ( updateNow )
		      label_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    // The flag comes from obj after this method set it above, not from the request
		    // context.
		    if ( ( obj.hasBidiFlag() ) && 
               ( (bidiFlag_ == null) || (overwrite) ) ) 
	          {
	            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag",
						 new Integer( obj.getBidiFlag() ) ) );
	            if ( updateNow )
		      bidiFlag_ = new Integer( obj.getBidiFlag() );
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasDescription() ) && 
               ( (description_ == null) || (overwrite) ) ) 
	          {
	            // description goes through purifyBlob instead of purifyString, so the 192 limit
	            // used for the other strings does not apply here.
	            String strVal = purifyBlob( obj.getDescription() );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "description" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null);
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
	            if ( updateNow )
		      description_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasAdminState() ) && 
               ( (adminState_ == null) || (overwrite) ) ) 
	          {
	            updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState",
						 new Integer( obj.getAdminState() ) ) );
	            if ( updateNow )
		      adminState_ = new Integer( obj.getAdminState() );
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

	    try
		  {
		    if ( ( obj.hasSourceToken() ) && 
               ( (sourceToken_ == null) || (overwrite) ) ) 
	          {
	            String strVal = purifyString( obj.getSourceToken(), 192 );
        	    /// transform the value to BiDi form if needed
 		        if ( obj.hasBidiFormat() && bidiFlag != 3 ) 
                  { 
                    log_.debug( "BiDi Transf of" + "sourceToken" );
        	            strVal = 
                          BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                  }     					

	            updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
	            if ( updateNow )
		      sourceToken_ = strVal;
	          }
		  }
	    catch ( AttributeNotSetException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	      }

    
	    } catch( Exception ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );

        // A MissingKeyException from a lookup is rethrown as is. Any other exception becomes a
        // MissingKeyException, so callers handle one type.
        if  ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
        else
                throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
    }
  }

    /**
     * Copies every set field of this record into copyToJdo; persistJdo uses it when replacing a
     * superclass record. Null fields are skipped, so the target keeps its own values there.
     * deleted_, priority_, runId_, version_ and pk_ are never copied, so the target keeps what its
     * constructor set for them.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
      // must be able to cast this object to type 
      if ( ! ( copyToJdo instanceof ServerAliasJdo ) )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
        return;
      }

      ServerAliasJdo jdo = (ServerAliasJdo)copyToJdo;

      // The parent is copied through updateMap.checkForMorphTarget. If the parent record is itself
      // being replaced in this run, the copy links to its replacement.
      try
      {
        // Copy any fields that have been set, i.e. are not null

    	  if ( parentServerAlias_ != null )
    		  // check if the target jdo is to be morphed
    		  jdo.parentServerAlias_ = 
    		  (WebVirtualHostJdo)updateMap.checkForMorphTarget( parentServerAlias_ );

    	  if ( alias_ != null )
    		  jdo.alias_ = alias_;

    	  if ( managedSystemName_ != null )
    		  jdo.managedSystemName_ = managedSystemName_;

    	  if ( cmdbSource_ != null )
    		  jdo.cmdbSource_ = cmdbSource_;

    	  if ( contextIp_ != null )
    		  jdo.contextIp_ = contextIp_;

    	  if ( createdBy_ != null )
    		  jdo.createdBy_ = createdBy_;

    	  if ( objectType_ != null )
    		  jdo.objectType_ = objectType_;

    	  if ( bidiFormat_ != null )
    		  jdo.bidiFormat_ = bidiFormat_;

    	  if ( CDMSource_ != null )
    		  jdo.CDMSource_ = CDMSource_;

    	  if ( label_ != null )
    		  jdo.label_ = label_;

    	  if ( bidiFlag_ != null )
    		  jdo.bidiFlag_ = bidiFlag_;

    	  if ( description_ != null )
    		  jdo.description_ = description_;

    	  if ( guid_ != null )
    		  jdo.guid_ = guid_;

    	  if ( adminState_ != null )
    		  jdo.adminState_ = adminState_;

	  if ( lastModifiedTime_ != null )
		  jdo.lastModifiedTime_ = lastModifiedTime_;
	      
    	  if ( sourceToken_ != null )
    		  jdo.sourceToken_ = sourceToken_;

	  if ( displayName_ != null )
		  jdo.displayName_ = displayName_;
	      
	  if ( lastModifiedBy_ != null )
		  jdo.lastModifiedBy_ = lastModifiedBy_;
	    }
	    catch ( Exception ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
	      }
    }
    
    
    
    
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Parent-Child relationship is handled by the parent object
    }
	
    /**
     * Adds nothing to removedGuidSet and changes no references. The parent side owns the link.
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
    	throws AttributeNotSetException
    {
        // Parent-Child relationship is handled by the parent object
    }
	
    public void deleteJdoRefs( TopologyActionContext ctx )    
    {
        // Handle relationship:  Parent-Child 
        // NO CASCADING DELETION !!
        // Note: existing relationship are not touched!
    }
	
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )    
    		throws AttributeNotSetException
    {
        // Handle relationship:  Parent-Child 
        // NO CASCADING DELETION !!
        // Note: existing relationship are not touched!
    }
	
    /**
     * Clears deleted_ directly on this record rather than through an update map.
     */
    public void restoreJdo( TopologyActionContext ctx )    
    {
        undelete();
    }	
	
    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, 
							    boolean includeDeep )
    {
    	  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
    /**
     * Compares twelve attributes of this record with o and adds one nested result per differing
     * attribute. A difference is recorded when exactly one side is null, or both are set and
     * unequal. Alias "a" against null gives PrimitiveCompareResults("a", null), while two nulls
     * give nothing. The parent, contextIp, objectType, CDMSource, cmdbSource, displayName, pk_ and
     * the primitive fields are not compared.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, 
					    boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// return quickly if the pair has already been compared
		if ( refMap.get( this, o ) != null )
		{
			// A pair already in refMap returns an empty result, which ends cycles when records
			// refer to one another.
			return new ObjectCompareResults( this, o );
		}
	
		// add results to the map before costly processing
		ObjectCompareResults results = new ObjectCompareResults( this, o );
		// The result is registered before any comparing, so a nested comparison that comes back to
		// this pair sees it as done.
		refMap.put( this, o, results );
	
	    ServerAliasJdo obj;
    	
	try
	  {
	    // When o is not a ServerAliasJdo the cast fails and the empty result is returned, so
	    // records of other classes show no differences.
	    obj = (ServerAliasJdo)o;
	  }
	catch ( Exception ex )
	  {
	    return results;
	  }
    if ( ( alias_ != null ) ||
         ( obj.alias_ != null  ) )
    {
      if ( alias_ == null )
        results.addNestedResults( "alias",
                                  new PrimitiveCompareResults( null, obj.alias_ ) );
      else
      if ( obj.alias_ == null )
        results.addNestedResults( "alias",
                                  new PrimitiveCompareResults( alias_, null ) );
      else
      if ( ! alias_.equals( obj.alias_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "alias" );
        results.addNestedResults( "alias",
                                  new PrimitiveCompareResults( alias_, obj.alias_ ) );
      }
    }
    if ( ( managedSystemName_ != null ) ||
         ( obj.managedSystemName_ != null  ) )
    {
      if ( managedSystemName_ == null )
        results.addNestedResults( "managedSystemName",
                                  new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
      else
      if ( obj.managedSystemName_ == null )
        results.addNestedResults( "managedSystemName",
                                  new PrimitiveCompareResults( managedSystemName_, null ) );
      else
      if ( ! managedSystemName_.equals( obj.managedSystemName_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "managedSystemName" );
        results.addNestedResults( "managedSystemName",
                                  new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_ ) );
      }
    }
    if ( ( createdBy_ != null ) ||
         ( obj.createdBy_ != null  ) )
    {
      if ( createdBy_ == null )
        results.addNestedResults( "createdBy",
                                  new PrimitiveCompareResults( null, obj.createdBy_ ) );
      else
      if ( obj.createdBy_ == null )
        results.addNestedResults( "createdBy",
                                  new PrimitiveCompareResults( createdBy_, null ) );
      else
      if ( ! createdBy_.equals( obj.createdBy_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "createdBy" );
        results.addNestedResults( "createdBy",
                                  new PrimitiveCompareResults( createdBy_, obj.createdBy_ ) );
      }
    }
    if ( ( bidiFormat_ != null ) ||
         ( obj.bidiFormat_ != null  ) )
    {
      if ( bidiFormat_ == null )
        results.addNestedResults( "bidiFormat",
                                  new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
      else
      if ( obj.bidiFormat_ == null )
        results.addNestedResults( "bidiFormat",
                                  new PrimitiveCompareResults( bidiFormat_, null ) );
      else
      if ( ! bidiFormat_.equals( obj.bidiFormat_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "bidiFormat" );
        results.addNestedResults( "bidiFormat",
                                  new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_ ) );
      }
    }
    if ( ( label_ != null ) ||
         ( obj.label_ != null  ) )
    {
      if ( label_ == null )
        results.addNestedResults( "label",
                                  new PrimitiveCompareResults( null, obj.label_ ) );
      else
      if ( obj.label_ == null )
        results.addNestedResults( "label",
                                  new PrimitiveCompareResults( label_, null ) );
      else
      if ( ! label_.equals( obj.label_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "label" );
        results.addNestedResults( "label",
                                  new PrimitiveCompareResults( label_, obj.label_ ) );
      }
    }
    if ( ( bidiFlag_ != null ) ||
         ( obj.bidiFlag_ != null  ) )
    {
      if ( bidiFlag_ == null )
        results.addNestedResults( "bidiFlag",
                                  new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
      else
      if ( obj.bidiFlag_ == null )
        results.addNestedResults( "bidiFlag",
                                  new PrimitiveCompareResults( bidiFlag_, null ) );
      else
      if ( ! bidiFlag_.equals( obj.bidiFlag_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "bidiFlag" );
        results.addNestedResults( "bidiFlag",
                                  new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_ ) );
      }
    }
    if ( ( description_ != null ) ||
         ( obj.description_ != null  ) )
    {
      if ( description_ == null )
        results.addNestedResults( "description",
                                  new PrimitiveCompareResults( null, obj.description_ ) );
      else
      if ( obj.description_ == null )
        results.addNestedResults( "description",
                                  new PrimitiveCompareResults( description_, null ) );
      else
      if ( ! description_.equals( obj.description_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "description" );
        results.addNestedResults( "description",
                                  new PrimitiveCompareResults( description_, obj.description_ ) );
      }
    }
    if ( ( guid_ != null ) ||
         ( obj.guid_ != null  ) )
    {
      if ( guid_ == null )
        results.addNestedResults( "guid",
                                  new PrimitiveCompareResults( null, obj.guid_ ) );
      else
      if ( obj.guid_ == null )
        results.addNestedResults( "guid",
                                  new PrimitiveCompareResults( guid_, null ) );
      else
      if ( ! guid_.equals( obj.guid_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "guid" );
        results.addNestedResults( "guid",
                                  new PrimitiveCompareResults( guid_, obj.guid_ ) );
      }
    }
    if ( ( adminState_ != null ) ||
         ( obj.adminState_ != null  ) )
    {
      if ( adminState_ == null )
        results.addNestedResults( "adminState",
                                  new PrimitiveCompareResults( null, obj.adminState_ ) );
      else
      if ( obj.adminState_ == null )
        results.addNestedResults( "adminState",
                                  new PrimitiveCompareResults( adminState_, null ) );
      else
      if ( ! adminState_.equals( obj.adminState_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "adminState" );
        results.addNestedResults( "adminState",
                                  new PrimitiveCompareResults( adminState_, obj.adminState_ ) );
      }
    }
    if ( ( lastModifiedTime_ != null ) ||
         ( obj.lastModifiedTime_ != null ) )
    {
      if ( lastModifiedTime_ == null )
        results.addNestedResults( "lastModifiedTime",
                                  new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
      else
      if ( obj.lastModifiedTime_ == null )
        results.addNestedResults( "lastModifiedTime",
                                  new PrimitiveCompareResults( lastModifiedTime_, null ) );
      else
      if ( ! lastModifiedTime_.equals( obj.lastModifiedTime_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "lastModifiedTime" );
        results.addNestedResults( "lastModifiedTime",
                                  new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_ ) );
      }
    }
    if ( ( sourceToken_ != null ) ||
         ( obj.sourceToken_ != null  ) )
    {
      if ( sourceToken_ == null )
        results.addNestedResults( "sourceToken",
                                  new PrimitiveCompareResults( null, obj.sourceToken_ ) );
      else
      if ( obj.sourceToken_ == null )
        results.addNestedResults( "sourceToken",
                                  new PrimitiveCompareResults( sourceToken_, null ) );
      else
      if ( ! sourceToken_.equals( obj.sourceToken_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "sourceToken" );
        results.addNestedResults( "sourceToken",
                                  new PrimitiveCompareResults( sourceToken_, obj.sourceToken_ ) );
      }
    }
    if ( ( lastModifiedBy_ != null ) ||
         ( obj.lastModifiedBy_ != null ) )
    {
      if ( lastModifiedBy_ == null )
        results.addNestedResults( "lastModifiedBy",
                                  new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
      else
      if ( obj.lastModifiedBy_ == null )
        results.addNestedResults( "lastModifiedBy",
                                  new PrimitiveCompareResults( lastModifiedBy_, null ) );
      else
      if ( ! lastModifiedBy_.equals( obj.lastModifiedBy_ ) )
      {
	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo - Diff = " + "lastModifiedBy" );
        results.addNestedResults( "lastModifiedBy",
                                  new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_ ) );
      }
    }
  return results;
  	}
    
    // Check to see if any versions of the ServerAliasJdo exist in the database
    public boolean versionedJdoExists(TopologyActionContext ctx)
	{
          // True when any record with this guid exists under a version other than 0. The guid is
          // bound as a parameter in its stored string form.
          String filter = "guid_ == guidParam && version_ != 0";
          String paramDecl = "java.lang.String guidParam";
          List paramList = new Vector();
          paramList.add( guid_ );

        return ( runQuerySingle( filter, paramDecl, paramList, 
                                 ServerAliasJdo.class,
                                 ctx.getPersistenceManager(), true ) != null );
	}
	


    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, so loading fails instead of leaving a null entry.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the StateManager and copies pk_ from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ServerAliasJdo result = new ServerAliasJdo();
        result.jdoStateManager = sm;
        // A flags value above zero makes the get accessors consult the StateManager, and any
        // non-zero value does the same for the set accessors.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ServerAliasJdo result = new ServerAliasJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed fields in sorted name order. The position of each name is its field number, and
     * jdoReplaceField, jdoProvideField, jdoCopyField and the accessors below all use this
     * numbering, with pk_ at 18.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "alias_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentServerAlias_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types in the same order as the names. Primitive fields use the TYPE constants of their
     * wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned in this class, so they stay null and 0.
     * No managed superclass is registered, and field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables with JDOImplHelper when the class loads, together with a
        // blank instance built by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.ServerAliasJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServerAliasJdo());
    }

    /**
     * Equals the 23 entries in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 23; }

    /**
     * Pulls one field's value from the StateManager, using the replacing method that matches the
     * field's type. fieldNumber is absolute, so the inherited count is subtracted first. A
     * negative or too large index gives IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: alias_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentServerAlias_ = (WebVirtualHostJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Reverse of jdoReplaceField. It hands the current value of one field to the StateManager with
     * the matching provided method.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, alias_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentServerAlias_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC by plain assignment, without involving the StateManager.
     */
    protected void jdoCopyField(ServerAliasJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: alias_ = objPC.alias_;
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
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentServerAlias_ = objPC.parentServerAlias_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager. Otherwise IllegalArgumentException
     * or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ServerAliasJdo other = (ServerAliasJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the status queries below answer for a transient record, one with no StateManager:
     * null for managers and ids, false for every flag.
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

    /**
     * Lets the StateManager prepare the fields before serialization; writeObject calls it.
     */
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
     * Both are transient, so serialization never carries them. A deserialized copy starts with no
     * StateManager and flags 0, which gives direct field access.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * The first StateManager can be set only if an installed SecurityManager grants
     * JDOPermission.SET_STATE_MANAGER. Once one is set, replacement is delegated to it, and its
     * return value becomes the manager kept.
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
     * The object id carries only pk_, taken from field number 18 through the supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ServerAliasJdoKey o = (ServerAliasJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    /**
     * Direct form that writes pk_ into the id without a supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ServerAliasJdoKey o = (ServerAliasJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the id's key to the consumer as field 18.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ServerAliasJdoKey o = (ServerAliasJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    /**
     * Sets pk_ from the id; jdoNewInstance uses this to give a new instance its key.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ServerAliasJdoKey o = (ServerAliasJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id from a key string. jdoNewObjectIdInstance(Object) below routes other values
     * here.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ServerAliasJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ServerAliasJdoKey();
    }

    /**
     * Reads CDMSource_ for access that goes through JDO. The field is read directly when jdoFlags
     * is zero or below, when no StateManager is attached, or when the StateManager reports the
     * field loaded. Otherwise the StateManager supplies the value, given the current one. The
     * other get accessors below follow the same steps with their own field numbers.
     */
    public final static String jdoGetCDMSource_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes directly only when jdoFlags is 0 or no StateManager is attached. Otherwise the
     * StateManager receives both the old and the new value. The other set accessors below follow
     * the same steps.
     */
    public final static void jdoSetCDMSource_(ServerAliasJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ServerAliasJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static String jdoGetalias_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.alias_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.alias_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.alias_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.alias_);
    }

    public final static void jdoSetalias_(ServerAliasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.alias_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.alias_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.alias_, val);
    }

    public final static Integer jdoGetbidiFlag_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ServerAliasJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ServerAliasJdo objPC, String val) {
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

    /**
     * Boolean field, so the boolean variant of the StateManager call is used. getDeleted reads
     * deleted_ directly instead of through this accessor.
     */
    public final static boolean jdoGetdeleted_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ServerAliasJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetguid_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetlabel_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ServerAliasJdo objPC, String val) {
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

    /**
     * getAllAttributes reads lastModifiedTime_ through this accessor rather than the plain getter.
     */
    public final static Long jdoGetlastModifiedTime_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ServerAliasJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ServerAliasJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ServerAliasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Unlike the other get accessors, this one skips the jdoFlags test. Whenever a StateManager is
     * attached, it is asked whether the parent reference is loaded, even when the flags would
     * allow a direct read.
     */
    public final static WebVirtualHostJdo jdoGetparentServerAlias_(ServerAliasJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentServerAlias_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentServerAlias_;
        return (WebVirtualHostJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentServerAlias_);
    }

    public final static void jdoSetparentServerAlias_(ServerAliasJdo objPC, WebVirtualHostJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentServerAlias_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentServerAlias_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentServerAlias_, val);
    }

    /**
     * Reads the identity field. The object-id methods above read and write pk_ directly instead.
     */
    public final static String jdoGetpk_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(ServerAliasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    /**
     * Priority is an int field, served by getIntField.
     */
    public final static int jdoGetpriority_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(ServerAliasJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    /**
     * runId_ and version_ are long fields, served by getLongField.
     */
    public final static long jdoGetrunId_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(ServerAliasJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ServerAliasJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(ServerAliasJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(ServerAliasJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    /**
     * Custom serialization hook. Besides the transient JDO fields, attrPrios_ is transient too, so
     * attribute priorities are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject writes every non-transient field, including the reference to the
        // parent record.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false in every case; nothing in this class tracks detachment.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Turns any non-string id into its string form before building the key. 42 becomes "42", and a
	 * null argument becomes the string "null".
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo already stores this same results object for the pair, so this put only
        // repeats that entry.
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
     * Held only in memory. attrPrios_ is transient and absent from jdoFieldNames, so neither the
     * store nor serialization keeps it.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null counts as unset, as for the other optional attributes.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}

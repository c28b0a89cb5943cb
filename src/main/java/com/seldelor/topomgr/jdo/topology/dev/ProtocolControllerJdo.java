package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.GuidExistsException;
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
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO persistence class for ProtocolController model objects.
 */

public class ProtocolControllerJdo extends BaseJdo  implements ProtocolController, PersistenceCapable {
	/**
	 * One logger is shared by all instances and static methods. Almost every failure path below
	 * logs here and then returns null, rethrows or carries on with the remaining attributes.
	 */
	private static Logger log_ = LogFactory.getLogger(
		ProtocolControllerJdo.class);
	
    /**
     * The model interface name, not this class's own name, is what getClassName reports, so
     * callers that key on class name see the model type.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.ProtocolController";

	public String getClassName( ) { 
        return OBJECT_CLASS_NAME;
        }
    
    /**
     * Snapshot version of the record. Store lookups filter on version_ equal to the context
     * version, so the same GUID can exist once per version, and versionedJdoExists looks for a row
     * with a nonzero version.
     */
    public long version_;

    /**
     * Primary key.
     *
     */
    public String pk_;

    /**
     * Soft-delete flag: delete sets it instead of removing the row. persistJdo treats a deleted
     * record as always overwritable and queues clearing the flag when the object is persisted
     * again.
     */
    public boolean deleted_;

    /**
     * Run identifier copied from the request context. persistJdo queues an update whenever an
     * existing record was written by a different run, and getAllWithRunId selects records by it.
     */
    public long runId_;

    /**
     * A lower number wins. A request whose priority is less than or equal to the stored one may
     * overwrite attributes, and a strictly lower one is also written back. For example, with 5
     * stored, a request at 3 overwrites and stores 3; a request at 5 overwrites and keeps 5; a
     * request at 7 only fills attributes that are still null.
     */
    public int priority_;

    /**
     * Holds a Guid in its string form. getCmdbSource parses it back on each call, and copyJdo
     * copies the string as is.
     */
    public String cmdbSource_;

    public String createdBy_;

    /**
     * Kept boxed so that copyJdo and compareJdo can tell an unset time apart from a set one.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Cached display name. getDisplayName fills it from the parent chain the first time it is read
     * while null.
     */
    public String displayName_;

    public String name_;

    /**
     * List of StorageExtent jdos. Null means the attribute is unset, which hasAccessedUnits and
     * the getter treat differently from an empty list.
     */
    public List accessedUnits_;


    /**
     * The containing ComputerSystemJdo. Together with name_ it forms the first identity key used
     * by sameJdo, getJdoKeys and generateDisplayName.
     */
    public ComputerSystemJdo parentProtocolController_;


    /**
     * Second identity key. sameJdo and similarJdo fall back to it when the parent and name
     * comparison fails.
     */
    public String managedSystemName_;

    /**
     * Set at construction from the request context, and afterwards overwritten by updateJdoByObj
     * under the usual null-or-overwrite rule.
     */
    public String contextIp_;

    /**
     * Like the fields above, each of these optional attributes uses null for "not set". Its getter
     * throws AttributeNotSetException on null and its has method tests for null, so callers check
     * has before get.
     */
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that "not set" can be told apart from any int flag value. getBidiFlag unboxes it.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the record's GUID. getJdoByGuidInternal and versionedJdoExists match this
     * column against a GUID's string form.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

	/**
	 * Builds a new record for the given GUID, or for a freshly generated one when guid is null,
	 * stamping it with the context's version, run, priority, client IP and creator. Any exception
	 * is logged, not thrown, so a failed construction returns a partly filled object instead of
	 * aborting the caller.
	 */
	public ProtocolControllerJdo( Guid guid, TopologyActionContext ctx ) {

	    try {
		if( guid == null ) {
		    // A null GUID gets a new one built from a generated unique id, so every record
		    // constructed here ends up with a GUID unless generation itself fails.
		    Guid g = constructGuid( IdGenerator.generateUniqueId() );
		    setGuid( g );
		}
		else {
		    setGuid( guid );
		}
		// The primary key is derived from the GUID and the context version by constructPk, so it
		// has to follow setGuid. In the other order getGuid would throw AttributeNotSetException,
		// the catch below would swallow it, and pk_ would stay null.
		setPk( constructPk( getGuid(), ctx.getVersion() ) );
		setVersion( ctx.getVersion() );
		setRunId( ctx.getRequestContext().getRunId() );
		setPriority( ctx.getRequestContext().getPriority() );
		setContextIp( ctx.getRequestContext().getContextIp() );

		setDeleted( false );

		// Only a regular user in a present session is recorded as creator. Requests without a
		// session context, or from a session that is not a regular user, are recorded as "system".
		if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
		    setCreatedBy( ctx.getSessionContext().getUserName() );
		}
		else {
		    setCreatedBy( "system" );
		}
		// A new record starts with lastModifiedBy equal to createdBy and lastModifiedTime set to
		// the current wall-clock milliseconds.
		setLastModifiedBy( getCreatedBy() );
		setLastModifiedTime( System.currentTimeMillis() );            
	    } catch ( Exception ex ) {
		// Logged and swallowed: callers get an instance whose later fields may be unset, for
		// example a missing run id when getRequestContext fails.
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
	    }
	}
     
	//
	// Default constructor.
	//
	public ProtocolControllerJdo( ) {
    }
    
	public long getVersion() {
       return version_;
    }

    /**
     * Set the literal version
     *
     * @param version
     */
    public void setVersion( long version ) {
		version_ = version;
    }

	/**
     * Get the primary key.
     *
     * @return String
     */
    public String getPk( ) {
		return pk_;
    }
    
    /**
     * Set the primary key.
     *
     * @param pk String
     */
    public void setPk( String pk ) {
		pk_ = pk;
    }
    
	/**
     * Get the literal deleted value.
     *
     * @return boolean
     */
    public boolean getDeleted( ) {
	return deleted_;
    }
    
    /**
     * Set the literal.
     *
     * @param deleted
     */
    public void setDeleted( boolean deleted ) {
	deleted_ = deleted;
    }

    /**
     * Only the soft-delete flag changes. References and the row itself stay, which is what lets
     * restoreJdo bring the record back.
     */
    public void delete( ) {
		deleted_ = true;
    }

    /**
     * Marks the record deleted and records its GUID in the caller's set so the caller can tell
     * which objects were removed. The flag is set before getGuid runs, so an unset GUID throws
     * AttributeNotSetException with the record already marked deleted.
     */
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add( this.getGuid() );
        log_.debug( "added " + this.getGuid().toString() + "to removedGuidSet." );
    }
    
    /**
     * Clears the soft-delete flag. restoreJdo relies on this alone to bring a record back.
     */
    public void undelete( ) {
		deleted_ = false;
    }
    
    /**
     * Get the literal run id value.
     *
     * @return long
     */
	public long getRunId( ) {
		return runId_;
    }
    
    /**
     * Set the literal.
     *
     * @param id
     */
    public void setRunId( long id ) {
		runId_ = id;
    }
    
    /**
     * Get the literal priority.
     *
     * @return int
     */
	public int getPriority( ) {
		return priority_;
    }
    
    /**
     * Set the literal priority.
     *
     * @param priority
     */
	public void setPriority( int priority ) {
		priority_ = priority;
    }
    
    /**
     * Get the literal source value.
     *
     * @return Guid
     */
	public Guid getCmdbSource( ) throws GuidFormatException {
		// Unlike the other getters, an unset source returns null instead of throwing.
		// getAllAttributes therefore always gets a value for this entry, possibly null.
		if ( cmdbSource_ == null ) {
                   return null;
                }
                try {
                    // The stored string is parsed into a new Guid on each call. A malformed value
                    // is logged and the GuidFormatException is rethrown to the caller.
                    return new Guid( cmdbSource_ );
                }
                catch ( GuidFormatException ex ) {
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { cmdbSource_ } ) );
                    throw ex;
                }
    }

    /**
     * Set the literal source value.
     *
     * @param cmdbSource
     */
	public void setCmdbSource( Guid cmdbSource ) {
		// Only the string form is stored, and it is dereferenced without a null check, so the
		// argument must not be null.
		cmdbSource_ = cmdbSource.toString();
    }

	public String getCreatedBy( ) {
                return createdBy_;
            }
        
            public long getLastModifiedTime( ) {
                return lastModifiedTime_.longValue();
            }
        
            public String getLastModifiedBy( ) {
                return lastModifiedBy_;
            }
        
		public void setCreatedBy( String createdBy ) {
                createdBy_ = createdBy;
            }
        
            public void setLastModifiedTime( long time ) {
                // Boxes the millisecond time so that the null test used by copyJdo and compareJdo
                // sees the attribute as set.
                lastModifiedTime_ = new Long( time );
            }
        
            public void setLastModifiedBy( String lastModifiedBy ) {
                lastModifiedBy_ = lastModifiedBy;
            }
        
	/**
	 * Generates the display name lazily when none is cached. If the record is attached to a
	 * persistence manager, the new name is also written to the store through
	 * updatePersistentObjectJdoName. Generation walks up the parent chain, so an unset parent or
	 * name anywhere on the way surfaces here as AttributeNotSetException.
	 */
	public String getDisplayName( ) throws AttributeNotSetException {
		if ( !hasDisplayName( ) ) {
		    displayName_ = this.generateDisplayName();
		    // A detached or transient record has no persistence manager, and then the generated
		    // name is only cached in the field.
		    if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null ) {
			updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), displayName_ );
		    }
		}
		return displayName_;
            }
            
            public void setDisplayName( String displayName ) {
		displayName_ = displayName;
            }
    
            public boolean hasDisplayName( ) {
		return ( displayName_ != null );
            }
        
	public String  getName( ) throws AttributeNotSetException {
		if ( name_ == null ) {
		    throw new AttributeNotSetException();
		}
		return name_;
    }
    
	public void setName ( String name ) {
		name_ = name;
    }
    
	public boolean hasName( ) {
		return ( name_ != null ); 
    }

	
	/**
	 * Returns a new array on each call, filled in list order, so changes to the array do not touch
	 * the stored list. Each element is cast to StorageExtent.
	 */
	public StorageExtent[] getAccessedUnits( ) throws AttributeNotSetException {
		if ( accessedUnits_ == null )
		    throw new AttributeNotSetException();
            
		StorageExtent [] r = new StorageExtent[ accessedUnits_.size() ];        
		Iterator iter = accessedUnits_.iterator();
                
		int i = 0;
		while( iter.hasNext() ) {
                    r[i] = (StorageExtent)iter.next();
                    i++;
		}
                
		return r;
	}
	
	public void setAccessedUnits( StorageExtent [] units ) {
		// Replaces the list with a new Vector holding the array's elements in order. Unlike
		// addAccessedUnits, duplicates are kept, and a null array throws NullPointerException.
		accessedUnits_ = new Vector();
		for ( int i = 0; i < units.length; i++ ) {
                   accessedUnits_.add( units[i] );
                }
            }
        
	public boolean hasAccessedUnits( ) {
		return ( accessedUnits_ != null );
	}
    
	/**
	 * Creates the list on first use and appends obj only if no equal element is already in it.
	 * Returns true only when something was added, so adding the same extent twice leaves one entry
	 * and returns false the second time.
	 */
	public boolean addAccessedUnits( StorageExtent obj ) {
		if ( accessedUnits_ == null ) {
                   accessedUnits_ = new Vector();
                }
            
		if ( !accessedUnits_.contains( obj ) ) {
                   accessedUnits_.add( obj );
                   return true;
                }
		return false;
	}
	
	/**
	 * Creates an empty list when none exists, so after this call hasAccessedUnits reports true
	 * even if nothing was removed. Returns true only when an equal element was present and
	 * removed.
	 */
	public boolean removeAccessedUnits( StorageExtent units ) {
		if ( accessedUnits_ == null ) {
                   accessedUnits_ = new Vector();
                }
            
		if ( accessedUnits_.contains( units ) ) {
                   accessedUnits_.remove( units );
                   return true;
                }
		return false;
	}
	
	/**
	 * Returns the stored ComputerSystemJdo typed as the model interface, and throws when no parent
	 * is set.
	 */
	public ComputerSystem  getParent( ) throws AttributeNotSetException {
		if ( parentProtocolController_ == null )
		    throw new AttributeNotSetException();
        
		return parentProtocolController_;
	}
	
	public void setParent (ComputerSystem  parent) {
		// The argument is cast to ComputerSystemJdo, so only jdo-backed parents are accepted;
		// another ComputerSystem implementation throws ClassCastException.
		parentProtocolController_ = (ComputerSystemJdo)parent;
	}
	
	public boolean hasParent ( ) {
		return ( parentProtocolController_ != null );
	}
    
	public String  getManagedSystemName( ) throws AttributeNotSetException {
		if ( managedSystemName_ == null )
		    throw new AttributeNotSetException();
        
		return managedSystemName_;
	}
	
	public void setManagedSystemName (String  managedSystemName) {
		managedSystemName_ = managedSystemName;
	}
	
	public boolean hasManagedSystemName ( ) {
		return ( managedSystemName_ != null );
	}
    
	public String  getContextIp( ) throws AttributeNotSetException {
		if ( contextIp_ == null )
		    throw new AttributeNotSetException();
        
		return contextIp_;
        }
        
        public void setContextIp (String  contextIp) {
            contextIp_ = contextIp;
        }
        
        public boolean hasContextIp ( ) {
            return ( contextIp_ != null );
        }
        
        public String getObjectType( ) throws AttributeNotSetException {
		if ( objectType_ == null )
		    throw new AttributeNotSetException();
        
		return objectType_;
	}
	
	public void setObjectType( String  objectType ) {
                 objectType_ = objectType;
	}
	
	public boolean hasObjectType( ) {
		return ( objectType_ != null );
	}
    
	public String getBidiFormat( ) throws AttributeNotSetException {
		if ( bidiFormat_ == null )
		    throw new AttributeNotSetException();
        
		return bidiFormat_;
	}
	
	public void setBidiFormat( String  bidiFormat ) {
		bidiFormat_ = bidiFormat;
	}
	
	public boolean hasBidiFormat( ) {
		return ( bidiFormat_ != null );
	}
    
	public String getCDMSource( ) throws AttributeNotSetException {
		if ( CDMSource_ == null )
		    throw new AttributeNotSetException();
        
		return CDMSource_;
	}
	
	public void setCDMSource( String  cDMSource ) {
                 CDMSource_ = cDMSource;
	}
	
	public boolean hasCDMSource( ) {
		return ( CDMSource_ != null );
	}
    
	public String getLabel( ) throws AttributeNotSetException {
		if ( label_ == null )
		    throw new AttributeNotSetException();
        
		return label_;
	}
	
	public void setLabel( String  label ) {
		label_ = label;
	}
	
	public boolean hasLabel( ) {
		return ( label_ != null );
	}
    
	/**
	 * Unboxes the stored flag after the null check, so callers only ever see set values.
	 */
	public int getBidiFlag( ) throws AttributeNotSetException {
		if ( bidiFlag_ == null )
		    throw new AttributeNotSetException();
        
		return bidiFlag_.intValue();
	}
	
	public void setBidiFlag( int bidiFlag ) {
		bidiFlag_ = new Integer( bidiFlag );
	}
	
	public boolean hasBidiFlag( ) {
		return ( bidiFlag_ != null );
	}
    
	public String getDescription( ) throws AttributeNotSetException {
		if ( description_ == null )
		    throw new AttributeNotSetException();
        
		return description_;
	}
	
	public void setDescription( String  description ) {
		description_ = description;
	}
	
	public boolean hasDescription( ) {
		return ( description_ != null );
	}
    
	/**
	 * Parses the stored string into a Guid on each call. A malformed value is logged and reported
	 * as AttributeNotSetException, so callers treat a corrupt GUID the same as a missing one.
	 */
	public Guid  getGuid( ) throws AttributeNotSetException {
		if ( guid_ == null )
		    throw new AttributeNotSetException();
            
                try {
                    return new Guid( guid_ );
                }
                catch( GuidFormatException ex ) {
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { guid_ } ) );
                    throw new AttributeNotSetException(); 
		}
	}
	
	public void setGuid( Guid  guid ) {
		// Stores only the string form, and dereferences guid without a null check.
		guid_ = guid.toString();
	}
	
	public boolean hasGuid( ) {
		return ( guid_ != null );
	}
    
	public int getAdminState( ) throws AttributeNotSetException {
		if ( adminState_ == null )
		    throw new AttributeNotSetException();
        
		return adminState_.intValue();
	}
	
	public void setAdminState( int adminState ) {
		adminState_ = new Integer( adminState );
	}
	
	public boolean hasAdminState( ) {
		return ( adminState_ != null );
	}
    
	public String getSourceToken( ) throws AttributeNotSetException {
		if ( sourceToken_ == null )
		    throw new AttributeNotSetException();
        
		return sourceToken_;
	}
	
	public void setSourceToken( String  sourceToken ) {
		sourceToken_ = sourceToken;
	}
	
        public boolean hasSourceToken( ) {
          return ( sourceToken_ != null );
	}
	
	/**
	 * Returns every record of this class in the context's version, using the context's persistence
	 * manager. excludeSubclass is passed straight to the inherited query helper.
	 */
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( ProtocolControllerJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}
        
        /**
         * Same as getAll, but limited to records carrying the current request's run id.
         */
        public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId( ProtocolControllerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
        }
        
        /**
         * Hands this class and the context version to the inherited gcJdo for garbage collection
         * of records.
         */
        public static void gcJdo( TopologyActionContext ctx ) {
		gcJdo( ProtocolControllerJdo.class, ctx.getVersion(), ctx );
        }
        
        /**
         * Returns the attributes of this jdo keyed by attribute name.
         * @return Map
         */
        public Map getAllAttributes() {
            // jdo attributes
            Map m = new HashMap( 13 );

            // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always put,
            // even when their value is null. The remaining attributes are put only when their has
            // method reports them set.
            m.put( "deleted", new Boolean( getDeleted() ) );
            m.put( "version", new Long( getVersion() ) );
    
            try {
                // cmdbSource goes in even when null, because getCmdbSource returns null for an
                // unset source. A malformed source is logged and the entry left out.
                m.put( "cmdbSource", getCmdbSource() );
            }
            catch ( GuidFormatException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex );
            }
            
            try {
                // The has check comes first, so the catch below only runs if the getter and the
                // has method disagree.
                if ( this.hasName() ) m.put( "name", this.getName() );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }
            
            try {
                // The value stored is a new array copy of the accessed units, not the live list.
                if ( this.hasAccessedUnits() ) m.put( "accessedUnits", this.getAccessedUnits() );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }
            
            try {
                // The map holds the parent jdo object itself, not its GUID.
                if ( this.hasParent() ) m.put( "parent", this.getParent() );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }
            
            try {
                if ( this.hasManagedSystemName() ) m.put( "managedSystemName", this.getManagedSystemName() );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }
            
            try {
                if ( this.hasContextIp() ) m.put( "contextIp", this.getContextIp() );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }
            
            m.put( "createdBy", this.getCreatedBy() );
            
        try {
            if ( this.hasObjectType() ) m.put( "objectType", this.getObjectType() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasBidiFormat() ) m.put( "bidiFormat", this.getBidiFormat() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasCDMSource() ) m.put( "CDMSource", this.getCDMSource() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasLabel() ) m.put( "label", this.getLabel() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasBidiFlag() ) m.put( "bidiFlag", new Integer( this.getBidiFlag() ) );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasDescription() ) m.put( "description", this.getDescription() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasGuid() ) m.put( "guid", this.getGuid() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        try {
            if ( this.hasAdminState() ) m.put( "adminState", new Integer( this.getAdminState() ) );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        // Read through the static state-manager accessor instead of the raw field, so a field not
        // yet loaded from the store is fetched before it is put into the map.
        m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
        
        try {
            if ( this.hasSourceToken() ) m.put( "sourceToken", this.getSourceToken() );
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            // The has check keeps getDisplayName from generating a name, and from writing it to
            // the store, just because attributes were listed.
            if ( this.hasDisplayName() ) m.put( "displayName", this.getDisplayName() );
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
                       
        m.put( "lastModifiedBy", this.getLastModifiedBy() );
        
        return m;
        }
        

        /**
         * Builds the display name from the parent's display name and this
         * object's name. getDisplayName() calls this when no display name is set.
         * @throws AttributeNotSetException
         * @return String
         */
        public String generateDisplayName() throws AttributeNotSetException {
        // Builds the parent's generated display name followed by ":" and this object's name, then
        // passes the result through purifyString with the same 192 limit used for names. For
        // example, a parent that generates "hostA" and a name of "pc0" give "hostA:pc0". getParent
        // and getName throw AttributeNotSetException when unset, so both must be set for this to
        // return.
        String name = "";
        String str = "";

        if ( getParent() != null ) {
            BaseJdo obj = (BaseJdo)getParent();
            // The parent's own generateDisplayName is called, so the prefix is built recursively
            // up the whole containment chain.
            str += obj.generateDisplayName();
        }

        name += str;

        str = "";
        str += getName();

        name += ":" + str;

        return purifyString( name, 192 );
        }
    /**
	 * This method is called to take a model object and persist it in
	 * the database.  In general, this means finding the corresponding
	 * Jdo object and calling updateJdoByObj to update the Jdo object
	 * from the model object.
	 *
	 * If the model object does not have an existing jdo object
	 * associated with it then create the corresponding jdo object
	 * first and use it for the update.
	 *
	 * This persistJdo(...) calls findJdo(...) which could throw a
	 * MissingKeyException.  Make sure the caller gets to deal with this 
	 * exception. 
	 */

	public static ProtocolControllerJdo persistJdo( ProtocolController obj, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException {

		// Convenience form: the source-token map it creates is thrown away, so callers who need
		// the token-to-GUID mapping use persistJdo2.
		return persistJdo( obj, new HashMap(), ctx );
	}

	/**
	 * Top-level persist. It computes GUID results, optionally correlates aliases, walks the object
	 * graph while collecting queued changes in one update map, applies that map to the store, and
	 * then updates aliased GUIDs. stknGuidMap is filled with source token to GUID entries for
	 * every object reached.
	 */
	public static ProtocolControllerJdo persistJdo( ProtocolController obj, Map stknGuidMap, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException {
	
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
                
		try {
                    // guidMap holds the candidate GUIDs computed for obj and the objects it
                    // references. getTopGuid and getMasterGuid later pick the GUID to use from it.
                    guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
                
                    // With GUID aliasing switched on, GUIDs are correlated before any lookup, so
                    // the finds below already work with correlated GUIDs.
                    if ( Props.getTopomgrGuidAliasing() ) {
                        correlateGuids( guidMap );
                    }
		}
		catch ( Throwable ex ) {
			// Any Throwable from naming, Errors included, becomes a MissingKeyException, so
			// callers deal with a single exception type for naming failures.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// One update map serves the whole call. The recursive persist calls share it, so an object
		// reached twice in the graph is found in the map and not created twice.
		JdoUpdateMap updateMap = new JdoUpdateMap();
                
		// A fresh processedObjs set guards updateJdoByObj against circular references for the
		// duration of this call.
		ProtocolControllerJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

		// The store is written only here, after the whole graph has been queued. An exception
		// thrown earlier therefore leaves the store untouched by this call.
		updatePersistentStore( updateMap, ctx );
        
        // Get the GUIDs correct
        log_.debug( "Updating GUIDs" );
        
        if ( Props.getTopomgrGuidAliasing() ) {
            // Aliased GUIDs are updated only after the store update, so they refer to records that
            // now exist.
            updateGuids( guidMap );
        }
        
        log_.debug( "Updating GUIDs - done" );
                
        return jdo;
                }
        
	/**
	 * Recursive worker shared by all objects reached during one top-level persist. The parent is
	 * persisted first, so that its jdo is already in updateMap when this object's parent is looked
	 * up by findJdo and getJdoKeys.
	 */
	public static ProtocolControllerJdo persistJdo( ProtocolController obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws GuidExistsException, AccessException, MissingKeyException {

        //
        // If we have a reference to the parent then persist it first.
        //
        try {
            if ( obj.hasParent() ) {
                // persistOther is given the same guidMap, processedObjs, updateMap and
                // stknGuidMap, so the parent's queued changes join this call's single batch.
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks for the record by top GUID among the queued jdos and then by master GUID in the
        // store. A null result means no record exists yet.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
    
        if ( existingJdo == null ) {
            // A new record takes the top GUID computed by the naming utility. Without one the
            // object cannot be keyed, so the call fails with MissingKeyException.
            Guid masterGuid = getTopGuid( guidMap, obj );
            
            if ( masterGuid == null ) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }
            
            ProtocolControllerJdo jdo = new ProtocolControllerJdo( masterGuid, ctx );
            
            try {
                // stknGuidMap maps each source token to its GUID. Objects without a token have
                // their GUIDs collected in one Set stored under the empty-string key, so that the
                // caller of persistJdo2 still learns about them.
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else {
                    Set s;
                    
                    if ( stknGuidMap.containsKey( "" ) ) {
                        s = (Set)stknGuidMap.get( "" );

                        // The set is changed in place; removing and putting it again under the
                        // same key leaves the same instance in the map.
                        s.add( masterGuid );

                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s ); 
                    }
                    else {
                        s = new HashSet();
                        
                        s.add( masterGuid );
                        stknGuidMap.put( "", s );
                    }
                }   
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
                        // The new record is queued as new before its attributes are queued, so a
                        // later findJdo in this batch finds it by GUID instead of creating a
                        // second one.
                        updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            // updateNow is false, so fields are only queued, not set. overwrite is true because a
            // new record has nothing to protect.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
        }
        else {
            //
            // First, add the object to our updateMap
            //
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
                
            //
            // Look for priority conflicts and update appropriately
            //
            boolean overwrite = false;

            // Same token bookkeeping as for new records, but using the GUID of the record that was
            // found.
            try {
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else {
                    Set s;
                    
                    if ( stknGuidMap.containsKey( "" ) ) {
                        s = (Set)stknGuidMap.get( "" );

                        s.add( existingJdo.getGuid() );

                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s ); 
                    }
                    else {
                        s = new HashSet();
                        
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", s );
                    }
                }   
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
                        
            // A deleted record, or a request whose priority is less than or equal to the stored
            // one, may overwrite set attributes. Otherwise only attributes that are still null are
            // filled.
            if ( existingJdo.getDeleted() || ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ) ) {
                overwrite = true;
            }
            
            // Persisting an object again brings a soft-deleted record back by queueing deleted =
            // false.
            if ( existingJdo.getDeleted() ) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            }
                
            // The stored priority moves only downward. For example, stored 5 and request 3 queue
            // priority 3, while request 5 queues nothing.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
            }
            
            //
            // Determine how to do the update
            //
            if ( ProtocolControllerJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
                // The found record is of this class or a subclass, so it is updated in place.
                ProtocolControllerJdo jdo = (ProtocolControllerJdo)existingJdo;
                
                //
                // Ok, we have a simple update situation.  Simply set the values
                // accordingly.
                //
            
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
            
                //
                // make sure to update the runid
                //
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    // Marks the record as touched by the current run whenever its run id differs.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                } 
            }
            else if ( existingJdo.getClass().isAssignableFrom( ProtocolControllerJdo.class ) ) {
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                ProtocolControllerJdo jdo;
                
                // Need to create an object of the correct type for the update, but it must exist before we can do the update
                try {
                    jdo = new ProtocolControllerJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                }
                catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }
                
                //
                // Copy the existing values into the new object and morph
                // the existing object into it.
                //
                existingJdo.copyJdo( jdo, updateMap );
                // copyJdo first fills the new object with every attribute that is set on the
                // existing one. morphJdo then receives both objects together with the update map.
                morphJdo( existingJdo, jdo, updateMap );
            
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
            }
            else {
                // Neither class is a subclass of the other. The existing record is queued as
                // deleted, and a new record under the same GUID is filled from the model object.
                log_.debug( "Want class ProtocolControllerJdo, got " + existingJdo.getClass().getName() );
                //
                // Existing object conflicts with new object and neither is subclass of the other.
                // Mark the existing one as deleted, create a new Jdo and
                // update the new one with the new object's values.
                //
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
                    
                try {
                    ProtocolControllerJdo jdo = new ProtocolControllerJdo( existingJdo.getGuid(), ctx );
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                } catch ( AttributeNotSetException ex ) {
                    // A found record without a readable GUID is only logged, so no replacement is
                    // built in this case.
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }

		// Looked up again after all updates are queued, because after a morph or replacement the
		// jdo registered for this GUID may differ from existingJdo.
		BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
		// A found record of any other class yields null.
		ProtocolControllerJdo objToReturn = (foundJdo instanceof ProtocolControllerJdo) ? (ProtocolControllerJdo)foundJdo : null;

        if ( objToReturn == null || !( objToReturn instanceof ProtocolControllerJdo ) ) {
            // On failure, findJdoTest reruns the lookup with sameJdoTest, which logs each key
            // mismatch. Its result is ignored, and the caller still receives null.
            findJdoTest( obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ProtocolControllerJdo" } ) );
        }
        
        return objToReturn;
                }
        
        /**
         * Persists the object and returns the filled source-token map, with token keys mapped to
         * GUIDs and the empty-string key holding the set of GUIDs of untokened objects.
         */
        public static Map persistJdo2( ProtocolController obj, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException {
            Map stknGuidMap = new HashMap();
            
            persistJdo( obj, stknGuidMap, ctx );
            
            return stknGuidMap;
        }
        
        
    /**
	 * For the given model object, find the corresponding jdo object
	 * in the database based only on the object's GUID.  If the GUID
	 * is null or the GUID is not found then null is returned from
	 * this method.
    */
        public static BaseJdo getJdoByGuid( ProtocolController obj, TopologyActionContext ctx ) {
            // Returns null for a model object without a GUID. Otherwise the lookup goes through
            // GUID aliasing to the master GUID, and an unreadable GUID is logged and also yields
            // null.
            try {
                if ( !obj.hasGuid() || obj.getGuid() == null ) {
                    return null;
                }
            
                return getJdoByGuid( obj.getGuid(), ctx );
            }
            catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        
            return null;
        }
    
    /**
	 * For the given model object, find the corresponding jdo object
	 * in the database based only on the object's master GUID.  If no
	 * master GUID and no top GUID can be computed then throw the
	 * MissingKeyException.
    */    
    public static BaseJdo getJdo( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

	// Unlike persistJdo, this lookup does not correlate aliases before picking the master GUID. A
	// naming failure is logged and yields null instead of an exception.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	    
	try {
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
	}
	catch ( Throwable ex ) {
	   log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	   return null;
	}
           
	Guid masterGuid = getMasterGuid( guidMap, obj );
                
        //
        // If you don't get a master GUID then -
	//   If you can't get a top GUID then throw MissingKeyException
	//      because you are probably creating a dependency on an object
	//      that is missing referential integrity
	//   If we have some top guid(s) then we are probably creating the object
	//      so simply return null 
        //
	if ( masterGuid == null ) {
	    if ( getTopGuid( guidMap, obj ) == null ) {
		throw new MissingKeyException();
	    }
	    else
		return null;
	}
                
	try {
	   // Errors from the store query are logged and turned into null, so a null result can mean
	   // either "not found" or "lookup failed".
	   return getJdoByGuidInternal( masterGuid, ctx );
	}
	catch ( Throwable ex ) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
	    return null;
	}
    }
	
    /**
	 * Given only a GUID, this method will find the corresponding
	 * JDO object through its master GUID.
     */
    public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {
		// Resolves the alias to its master GUID before querying. No master, or any exception,
		// returns null, the latter after logging.
		try {
            /*
             * Before performing the query, look up the master for the given guid.
             */
            Guid master = GuidAliasing.findMaster( guid );
            
            if ( master == null ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo not found : " + guid );
                return null;
            }
            
			return getJdoByGuidInternal( master, ctx );
		}
		catch ( Exception ex ) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
		}
		
		return null;
    }
	
    /**
	 * This actually does the work for getting this Jdo from the
	 * database given a master GUID only.
     */	
    protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx ) {
		// Queries by GUID and version. The version is written into the filter text while the GUID
		// is passed as a declared String parameter; for example, version 4 gives the filter "guid_
		// == param1 && version_ == 4".
		try {
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
                        paramList.add( guid.toString() );
			String paramDecl = "java.lang.String param1";

			// Expects at most one match and returns null when nothing matches, in which case only
			// a debug line is written.
			BaseJdo result = runQuerySingle( filter, paramDecl, paramList, ProtocolControllerJdo.class, ctx.getPersistenceManager() );
                
			if ( result != null ) {
				log_.debug( "com.seldelor.platform.model.topology.dev.ProtocolController found : " + guid );
				return result;
			}
			else {
				log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo not found - " + filter );
			}
		}
		catch ( Exception ex ) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
		}
		
		return null;
    }

    /**
	 * Find the jdo that corresponds to the model object passed in.
	 * Look in updateMap for a matching GUID first; if it exists there
	 * then return the corresponding value from updateMap, otherwise
	 * look in the database.
     */
    public static BaseJdo findJdo( ProtocolController obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
	// The top GUID is required even to search the queued jdos. Without it the object cannot be
	// identified and the call throws.
	Guid guid = getTopGuid( guidMap, obj );

	if ( guid == null ) {
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
	    throw new MissingKeyException();
	}
	
	log_.debug( "Looking for object " + obj + " with GUID " + guid );
	    
	//
	// Look in our updateMap
	//
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	    
	while ( iter.hasNext() ) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		// Queued jdos are compared by GUID equality. One whose GUID cannot be read is logged and
		// skipped instead of ending the search.
		if ( j.getGuid().equals( guid ) ) {
		    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
		    return j;
		}
	    } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
	    }
	}
	    
	//
	// If object was not found in the updateMap then do an actual
	// search in the back-end.
	//
	Guid masterGuid = getMasterGuid( guidMap, obj );
                
	// Having a top GUID but no master GUID means the object is not stored yet, so null tells
	// persistJdo to create it.
	if ( masterGuid == null ) {
	    return null;
	}
                
	return getJdoByGuidInternal( masterGuid, ctx );

    }

    /**
	 * Find the jdo that corresponds to the model object passed in,
	 * looking first in updateMap and then in the database.
	 *
	 * If the object does not exist then return null
	 * If the object exists, return the correct jdo
	 * If the object's keys are missing, throw MissingKeyException
     */
	
    public static BaseJdo findJdo( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
		
	// Wraps findSpecificJdo. A MissingKeyException from it is replaced by one whose message names
	// the model class, and a clean miss returns null.
	boolean missingKey = false;
	BaseJdo jdo = null;
            	    
	try {
	    jdo = findSpecificJdo( obj, ctx, updateMap );
	    if ( jdo != null ) {
		return jdo;
	    }
	} catch ( MissingKeyException mkex ) {
	    missingKey = true;
	}

	if ( missingKey ) {
	    throw new MissingKeyException( "com.seldelor.platform.model.topology.dev.ProtocolController" );
	}
	    
	return null;
    }

    /**
	 * Check if a specific instance of this object type is in updateMap
	 * or in the database.
	 *
	 * If the object does not exist then return null
	 * If the object exists, return the correct jdo
     */
    public static BaseJdo findSpecificJdo( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
		
	// Computes the object's identity keys once, then tests each queued ProtocolControllerJdo with
	// sameJdo before falling back to a store lookup by master GUID. The key map is cleared in a
	// finally block whether a match is found, none is, or an exception escapes.
	Map objKeys = null;
	    
	try {
	    //
	    // Look in our updateMap for Jdos that match the attributes of our new Jdo.
	    //
	    Set updatedJdos = updateMap.getJdos();
	        
	    // First collect the key values of the model object to use for comparing
	    objKeys = getJdoKeys( obj, ctx, updateMap );
	    
	    // Queued jdos are checked before the store, so a record created earlier in the same batch
	    // is found before it has been written.
	    Iterator iter = updatedJdos.iterator();
	    while ( iter.hasNext() ) {
		BaseJdo j = (BaseJdo)iter.next();
		// Only jdos of this class or its subclasses are candidates, because sameJdo is defined
		// here.
		if ( j instanceof ProtocolControllerJdo ) {
		    if ( ( ( ProtocolControllerJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) ) {
			return j;
		    }
		}
	    }

	    //
	    // Look for Jdo in database based on unique attributes of the object.
	    //
			                
	    BaseJdo jdo = getJdo( obj, ctx, updateMap );
	    if ( jdo != null ) {
		return jdo;
	    }
                
	} finally {
	    if ( objKeys != null ) {
		objKeys.clear();
	    	objKeys = null;
	    }
	}
	    
	return null;
    }

    /**
	 * Find the jdo that corresponds to the model object passed in,
	 * logging any mismatching key attributes found along the way.
	 *
	 * If the object does not exist then return null
	 * If the object exists, return the correct jdo
     */
	
    public static BaseJdo findJdoTest( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
	// Diagnostic twin of findSpecificJdo. It uses sameJdoTest, which logs every key that does not
	// match, and then falls back to the same store lookup.
	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	if ( jdo != null ) {
	    return jdo;
	}
                    
	return null;
    }


    /**
     * Check if a specific instance of this object type is in updateMap
	 * or in the database, logging any mismatching key attributes.
	 *
	 * If the object does not exist then return null
	 * If the object exists, return the correct jdo
	 */

    public static BaseJdo findSpecificJdoTest( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

		//
	    // Look in our updateMap for Jdos that match the attributes
	    // of our new Jdo.
	    //
	    Set updatedJdos = updateMap.getJdos();
	        	    
	    Iterator iter = updatedJdos.iterator();
	    while ( iter.hasNext() ) {
	        BaseJdo j = (BaseJdo)iter.next();
		    if ( j instanceof ProtocolController ) {
		        if ( ((ProtocolControllerJdo)j).sameJdoTest ( obj, ctx, updateMap )) {
			        return j;
			    }
		    }
	    }
                    
		//
		// Look for Jdo in database based on unique attributes of the object.
		//
	
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null ) {
			return jdo;
	    }
	    
		return null;
    }    
	
    /**
     * This method returns true if the model object obj, described by
     * objKeys, is the same as this object.  It matches either on
     * parent and name or on managedSystemName.
     */	
    public boolean sameJdo( ProtocolController obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
		// Returns true when both parent and name are present in objKeys and equal this record's
		// latest values. Failing that, it returns true when managedSystemName is present and
		// equal. For example, keys parent P and name "pc0" against a record with P and "pc1" fail
		// the first test, but they still match if both sides hold managedSystemName "ms1".
		boolean notSame = false;
	
		// First check if parent is the same
		if ( !notSame ) {
		    // A key missing from objKeys counts as a mismatch, so an object without a parent can
		    // only match through managedSystemName.
		    if( objKeys.get( "parentProtocolController" ) != null ) {
				BaseJdo objVal = (BaseJdo)objKeys.get( "parentProtocolController" );
				// findLatestValue is passed the field name, the field's current value and
				// updateMap, so values queued earlier in this batch can take part in the
				// comparison.
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentProtocolController_, updateMap );
			
				if ( !jdoCompare( objVal, jdoVal ) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// Next check if name is the same
		if ( !notSame ) {
		    if( objKeys.get( "name" ) != null ) {
				String objVal = (String)objKeys.get( "name" );
				String jdoVal = (String)findLatestValue( this, "name", name_, updateMap );
			
				if ( !stringCompare( objVal, jdoVal ) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// The first rule has matched, so the managedSystemName rule is not needed.
		if ( !notSame ) {
		    return true;
		}

		// Next attempt to compare based on managedSystemName
		notSame = false;
	
		// The second rule starts from a clean flag, so a failure of the first rule does not carry
		// over.
		if ( !notSame ) {
		    if( objKeys.get( "managedSystemName" ) != null ) {
				String objVal = (String)objKeys.get( "managedSystemName" );
				String jdoVal = (String)findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
			
				if ( !stringCompare( objVal, jdoVal ) ) {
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
     * This method returns true if the model object obj is the same as
     * this object, logging each key attribute that does not match.
     */	
    public boolean sameJdoTest( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
		// Reaches the same kind of verdict as sameJdo, but gets the parent through
		// ComputerSystemJdo.findJdo and the name and managedSystemName straight from obj. An
		// attribute that obj does not have skips its check instead of failing it, so an object
		// with neither parent nor name passes the first rule against any record.
		boolean notSame = false;
	
		// First check if parent is the same
		if ( !notSame ) {
			try {
			    if( obj.hasParent() ) {
					BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap );
					BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentProtocolController_, updateMap );
			
					if ( !jdoCompare( objVal, jdoVal ) ) {
						notSame = true;
	                    // A new Exception is logged only to record the call stack of the mismatch;
	                    // nothing is thrown.
	                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", jdoVal, objVal } ), new Exception() );
					}
				}
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "parent" } ), new Exception() );
				// A parent that cannot be read from obj counts as a mismatch of the first rule,
				// after two log entries.
				notSame = true;
			}
		}

		// Next check if name is the same
		try {
		    if( !notSame && obj.hasName() ) {
				// The name is passed through purifyString with the 192 limit before comparing, the
				// same treatment updateJdoByObj gives the stored name.
				String objVal = purifyString( obj.getName(), 192 );
				String jdoVal = (String)findLatestValue( this, "name", name_, updateMap );
			
				if ( !stringCompare( objVal, jdoVal ) ) {
					notSame = true;
			        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", jdoVal, objVal } ), new Exception() );
				}
			}
		} catch ( AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "name" } ), new Exception() );
			notSame = true;
		}

		if ( !notSame ) {
		    return true;
		}

		// Next attempt to compare based on managedSystemName
		notSame = false;
	
		if ( !notSame ) {
			try {
			    if( obj.hasManagedSystemName() ) {
					String objVal = purifyString( obj.getManagedSystemName(), 192 );
					String jdoVal = (String)findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
			
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;
	                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", jdoVal, objVal } ), new Exception() );
					}
				}
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "managedSystemName" } ), new Exception() );
				notSame = true;
			}
		}

		if ( !notSame ) {
		    return true;
		}

		return false;
		
    }


    /**
     * Collects the identity keys sameJdo reads: the parent jdo, the purified name and the purified
     * managedSystemName. Keys that are unset or cannot be resolved are left out, which makes
     * sameJdo fail the rule that needs them.
     */
    public static Map getJdoKeys( ProtocolController obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
		Map keys = new HashMap( 13 );
	
	    try {
			if ( obj.hasParent() ) {
			    // The parent key holds the parent's jdo, found through ComputerSystemJdo.findJdo,
			    // so sameJdo compares jdos rather than model objects.
			    keys.put( "parentProtocolController", ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap ) ); 
			}
	    } catch ( AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "parent" } ), new Exception() );
		}    catch ( MissingKeyException mkex ) {
            // Logged only, since there is no referential integrity
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
		}

	    try {
			if ( obj.hasName() ) {
			    // Purified with the 192 limit so that the key has the same form as the stored
			    // name.
			    keys.put( "name", purifyString( obj.getName(), 192 ) ); 
			}
	    } catch ( AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "name" } ), new Exception() );
		}    

	    try {
			if ( obj.hasManagedSystemName() ) {
			    keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) ); 
			}
	    } catch ( AttributeNotSetException ex ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.ProtocolController", "managedSystemName" } ), new Exception() );
		}    
	
	    return keys;
	}    

    /**
     * Compares two jdos directly on their stored fields, without pending updates or the parent.
     * They are similar when both names are set and equal, or otherwise when both
     * managedSystemNames are set and equal; a null argument is never similar.
     */
    public boolean similarJdo( ProtocolControllerJdo obj ) {
		if ( obj == null ) {
            return false;
		}

		boolean notSimilar = false;
			
		// Attempt to compare based on they have same values of a set of its fields
		if ( !notSimilar ) {
			// A name that is null on either side counts as not similar, so two unnamed records can
			// only match on managedSystemName.
			if ( name_ != null && obj.name_ != null ) {
			    if ( !name_.equals( obj.name_ ) ) {
				notSimilar = true;
			    } 
			} else {
				notSimilar = true;
			}
		}

		if ( !notSimilar ) {
		    return true;
		}

		// Attempt to compare based on they have same values of a set of its fields
		notSimilar = false;
			
		if ( !notSimilar ) {
			if ( managedSystemName_ != null && obj.managedSystemName_ != null ) {
			    if ( !managedSystemName_.equals( obj.managedSystemName_ ) ) {
				notSimilar = true;
			    } 
			} else {
				notSimilar = true;
			}
		}

		if ( !notSimilar ) {
		    return true;
		}

		return false;
    }    

    /**
     * Given a model object, update this jdo's attributes based on the
     * values in the model object.  Each change is recorded in updateMap
     * and is applied to this jdo directly only if updateNow is set.
     */
	
	public void updateJdoByObj( ProtocolController obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException {
        // Queues an update for each attribute that obj has set and that this record may take,
        // meaning the field is still null or overwrite is true. Fields are assigned as well only
        // when updateNow is set. An object already in processedObjs returns at once, which stops
        // circular references.
        if ( processedObjs.contains( obj ) ) {
            return;
        }
	
		try {
			    
			// Determine the BiDi format to apply to the string attributes
			String bidiFormat = null;

			// The format comes from this record if it has one, otherwise from the request, and
			// otherwise from a fixed default.
			if ( hasBidiFormat() ) {
			    bidiFormat = getBidiFormat();
			} else {
			    bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			if ( bidiFormat == null ) {
			    bidiFormat = "ILYNN";
			}

			// The request's flag is read once here and gates every string transformation below.
			// The flag set on obj in the next lines does not affect it.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// obj itself is changed: it is given the chosen format and a fixed flag, so the
			// caller's model object leaves here altered. It also makes obj.hasBidiFormat() true
			// for every check below.
			obj.setBidiFormat( bidiFormat );
			obj.setBidiFlag( 3 );
			
			try {
				if ( obj.hasParent() ) {
					// The parent was persisted earlier in the same batch, so this lookup normally
					// finds its jdo in updateMap.
					ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );
					if ( parentJdo != null ) {
						// The parent link is queued whenever the parent jdo is found. The
						// overwrite rule below only decides whether the field is set at once and
						// whether the parent's child list is extended.
						updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false) );
						if ( parentProtocolController_ == null || overwrite ) {
						    if ( updateNow ) {
                                log_.debug( "Updating Now parentProtocolController" );
								parentProtocolController_ = parentJdo;
							}
							
		                    // This record is added to the parent's protocolControllers under a
		                    // Contains relation, and every jdo already in that list gets a no-op
		                    // entry, so all of the parent's children are present in updateMap.
		                    updateMap.add( parentJdo, new JdoArrayAddUpdate( parentJdo, "protocolControllers", this, Contains.class, false ) );
	                        List xl = parentJdo.protocolControllers_;
                
	                        if ( xl != null ) {
                                Iterator xlIter = xl.iterator();
                        
                                while ( xlIter.hasNext() ) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    updateMap.add( xlJdo, new JdoNoOpUpdate( xlJdo ) );
                                }
			                }
						}
					}
				}
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}    

			try {
			    // The name is purified with the 192 limit and transformed with obj's format unless
			    // the request flag equals 3. The same pattern repeats for most string attributes
			    // below.
			    if ( obj.hasName() && ( name_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getName(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofname" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal ) );
					if ( updateNow ) {
					    name_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try {
			    if ( obj.hasManagedSystemName() && ( managedSystemName_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getManagedSystemName(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofmanagedSystemName" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
					if ( updateNow ) {
					    managedSystemName_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
			
			//
            // We must push the obj being updated onto 
            // a stack of updated objects so we don't
            // get trapped in a circular reference loop
            //
            processedObjs.add( obj );

			// obj was added to processedObjs just before, so an accessed unit whose graph leads
			// back to this object stops at the first check instead of recursing forever.
			try {
			    if ( obj.hasAccessedUnits() ) {
					StorageExtent [] array = obj.getAccessedUnits();
					java.util.List newSet = new Vector();
            
					if ( array != null ) {
		                for ( int i = 0; i < array.length; i++ ) {
						    // Null entries in the model array are warned about and skipped, so
						    // they never reach the stored list.
						    if ( array[i] == null ) {
	                            log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.dev.StorageExtent" } ) );
						    } else {
					            // Each unit is persisted through the shared batch, and the
					            // returned jdo is cast to StorageExtentJdo, so only jdo-backed
					            // extents can end up in the list.
					            BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
				                newSet.add( (StorageExtentJdo)bj );
						    }
					    }
					}
					
					// The whole list is replaced under an Accesses relation, even when newSet is
					// empty because every entry was null.
					if ( accessedUnits_ == null || overwrite ) {
		                updateMap.add( this, new JdoArrayUpdate( this, "accessedUnits", newSet.toArray( new StorageExtent[]{} ), false, Accesses.class, false ) );

					    if ( updateNow ) {
                            log_.debug( "Updating Now accessedUnits" );
							accessedUnits_ = newSet;
						}
					}
				}
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try {
			    if ( obj.hasContextIp() && ( contextIp_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getContextIp(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofcontextIp" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
					if ( updateNow ) {
					    contextIp_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}    

			try {
			    // objectType ignores the overwrite rule and is queued whenever obj has it. A
			    // failure here is swallowed without being logged.
			    if ( obj.hasObjectType() ) {
					updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
					if ( updateNow ) {
					    objectType_ = obj.getObjectType();
					}
				}
			} catch ( AttributeNotSetException ex ) {
			}

			try {
			    if ( obj.hasBidiFormat() && ( bidiFormat_ == null || overwrite ) ) {
					// obj always has a format by this point, so this stores the format chosen
					// above whenever the field is null or overwrite is true.
					String strVal = purifyString( obj.getBidiFormat(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofbidiFormat" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
					if ( updateNow ) {
					    bidiFormat_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}    

			try {
			    if ( obj.hasCDMSource() && ( CDMSource_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getCDMSource(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofCDMSource" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
					if ( updateNow ) {
					    CDMSource_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}    

			try {
			    if ( obj.hasLabel() && ( label_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getLabel(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf oflabel" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
					if ( updateNow ) {
					    label_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try {
			    // The stored flag is copied from obj, which the earlier step set to the fixed
			    // value, so the request's own flag is not what gets stored.
			    if ( obj.hasBidiFlag() && ( bidiFlag_ == null || overwrite ) ) {
					updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
					if ( updateNow ) {
					    bidiFlag_ = new Integer( obj.getBidiFlag() );
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try {
			    if ( obj.hasDescription() && ( description_ == null || overwrite ) ) {
					// The description is passed through purifyBlob instead of the 192-limited
					// purifyString used for the other strings.
					String strVal = purifyBlob( obj.getDescription() );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofdescription" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
					if ( updateNow ) {
					    description_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}    

			try {
			    if ( obj.hasAdminState() && ( adminState_ == null || overwrite ) ) {
					updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
					if ( updateNow ) {
					    adminState_ = new Integer( obj.getAdminState() );
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
            
			try {
			    if ( obj.hasSourceToken() && ( sourceToken_ == null || overwrite ) ) {
					String strVal = purifyString( obj.getSourceToken(), 192 );

					if ( obj.hasBidiFormat() && bidiFlag != 3) {
					    log_.debug( "BiDi Transf ofsourceToken" );
						strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
					}
                                            
					updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
					if ( updateNow ) {
					    sourceToken_ = strVal;
					}
				} 
			} catch ( AttributeNotSetException ex ) {
			    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
	    } catch ( Exception ex ) {
		    // Any failure is logged and surfaced as MissingKeyException. One that already is a
		    // MissingKeyException is rethrown unchanged, keeping its message.
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
                    if ( ex instanceof MissingKeyException ) {
                        throw (MissingKeyException)ex;
                    }
                    else {
                        throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
                    }
	    } 
}
	
    /**
     * Copy the attributes of this jdo that are set into copyToJdo.
     */
	
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
		     
	// Only a ProtocolControllerJdo target is filled; any other target is logged and left
	// untouched. Only fields that are set here are copied, so the target keeps its own values for
	// the rest. pk, version, deleted, priority and runId are never copied.
	if ( ! ( copyToJdo instanceof ProtocolControllerJdo ) ) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
	    return;
	}

	ProtocolControllerJdo jdo = (ProtocolControllerJdo)copyToJdo;

	try {
	    // The parent is passed through checkForMorphTarget, so if the parent has itself been
	    // morphed in this batch, the copy points at the parent's replacement.
	    if ( parentProtocolController_ != null )
		jdo.parentProtocolController_ = (ComputerSystemJdo)updateMap.checkForMorphTarget( parentProtocolController_ );
	    if ( name_ != null )
		jdo.name_ = name_;
	    if ( managedSystemName_ != null )
		jdo.managedSystemName_ = managedSystemName_;
	    if ( cmdbSource_ != null )
		jdo.cmdbSource_ = cmdbSource_;
	    // The list reference is assigned, not copied, so both jdos share the same list afterwards.
	    if ( accessedUnits_ != null )
		jdo.accessedUnits_ = accessedUnits_;
	    if ( contextIp_ != null )
		jdo.contextIp_  = contextIp_;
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
	} catch ( Exception ex ) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
	}
    }

	public void removeJdoRefs( TopologyActionContext ctx ) {
    }
    
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
    }

    public void deleteJdoRefs( TopologyActionContext ctx ) {
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
    }
    
    /**
     * Restoring a record clears the soft-delete flag and nothing else.
     */
    public void restoreJdo( TopologyActionContext ctx ) {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     * refMap records each pair already being compared, so a pair met again returns an empty result
     * and reference cycles end. An argument of another class gives back the empty result, because
     * the failed cast is caught.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        
        if ( refMap.get( this, o ) != null ) {
            return new ObjectCompareResults( this, o );
        }
        
        ObjectCompareResults results = new ObjectCompareResults( this, o );
        refMap.put( this, o, results );
            
        ProtocolControllerJdo obj;
        
        try {
            obj = (ProtocolControllerJdo)o;
        }
        catch ( Exception ex ) {
            return results;
        }
        
        // Each field is reported only when the two sides differ, including when exactly one side
        // is null. Both sides null produce no entry.
        if ( name_ != null || obj.name_ != null ) {
            if ( name_ == null ) {
                results.addNestedResults( "name", new PrimitiveCompareResults( null, obj.name_ ) );
            } else if ( obj.name_ == null ) {
                results.addNestedResults( "name", new PrimitiveCompareResults( name_, null ) );
            } else if ( ! name_.equals( obj.name_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = name" );
                results.addNestedResults( "name", new PrimitiveCompareResults( name_, obj.name_ ) );
            }
        }
        
        // Unordered matching of the accessedUnits lists. Each left element is paired with the
        // first similar right element and compared in depth, and left elements without a partner
        // are recorded. A second pass records right elements with no similar left element. For
        // example, left {A, B} and right {B2, C}, with B similar to B2, record B against B2 if
        // they differ, A as missing on the left, and C as missing on the right.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Collection left = accessedUnits_;
        Collection right = obj.accessedUnits_;
        
        // Null and empty lists count as equal, so they produce no entry.
        if ( ( left == null || left.size() == 0 ) && ( right == null || right.size() == 0 ) ) {
            // Nothing to do
        } else {
            if ( left != null ) {
                boolean matchFound;
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext() ) {
                    StorageExtentJdo jdoLeft = (StorageExtentJdo) leftIter.next();
                    matchFound = false;
                    if ( right != null ) {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext() ) {
                            StorageExtentJdo jdoRight = (StorageExtentJdo) rightIter.next();
                            if ( jdoLeft.similarJdo( jdoRight ) ) {
                                // The deep comparison shares refMap, so cycles through the extents
                                // end as well.
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                if ( !( r.isEmpty() ) ) {
                                    arrayCmp.addNestedResultsMatch( r );
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = accessedUnits, left missing" );
                        ObjectCompareResults r = new ObjectCompareResults( jdoLeft, null );
                        arrayCmp.addNestedResultsLeft( r );
                    }
                }
            }
            if ( right != null ) {
                boolean matchFound;
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext() ) {
                    StorageExtentJdo jdoRight = (StorageExtentJdo) rightIter.next();
                    matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext() ) {
                            StorageExtentJdo jdoLeft  = (StorageExtentJdo) leftIter.next();
                            if ( jdoRight.similarJdo( jdoLeft ) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = accessedUnits, right missing" );
                        ObjectCompareResults r = new ObjectCompareResults( null, jdoRight );
                        arrayCmp.addNestedResultsRight( r );
                    }
                }
            }
        }
        
        // The array entry is added only when some difference was found.
        if ( ! arrayCmp.isEmpty() ) {
            results.addNestedResults( "accessedUnits", arrayCmp );
        }
        
        // The fields compared are name, accessedUnits, managedSystemName, createdBy, bidiFormat,
        // label, bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken and
        // lastModifiedBy. Differences in parent, contextIp, objectType, CDMSource, cmdbSource,
        // displayName and roles are not reported.
        if ( managedSystemName_ != null || obj.managedSystemName_ != null ) {
            if ( managedSystemName_ == null ) {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
            } else if ( obj.managedSystemName_ == null ) {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, null ) );
            } else if ( ! managedSystemName_.equals( obj.managedSystemName_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_ ) );
            }
        }
        
        if ( createdBy_ != null || obj.createdBy_ != null ) {
            if ( createdBy_ == null ) {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_ ) );
            } else if ( obj.createdBy_ == null ) {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, null ) );
            } else if ( ! createdBy_.equals( obj.createdBy_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, obj.createdBy_ ) );
            }
        }
        
        if ( bidiFormat_ != null || obj.bidiFormat_ != null ) {
            if ( bidiFormat_ == null ) {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
            } else if ( obj.bidiFormat_ == null ) {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, null ) );
            } else if ( ! bidiFormat_.equals( obj.bidiFormat_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_ ) );
            }
        }
        
        if ( label_ != null || obj.label_ != null ) {
            if ( label_ == null ) {
                results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_ ) );
            } else if ( obj.label_ == null ) {
                results.addNestedResults( "label", new PrimitiveCompareResults( label_, null ) );
            } else if ( ! label_.equals( obj.label_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = label" );
                results.addNestedResults( "label", new PrimitiveCompareResults( label_, obj.label_ ) );
            }
        }
        
        if ( bidiFlag_ != null || obj.bidiFlag_ != null ) {
            if ( bidiFlag_ == null ) {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
            } else if ( obj.bidiFlag_ == null ) {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, null ) );
            } else if ( ! bidiFlag_.equals( obj.bidiFlag_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_ ) );
            }
        }
        
        if ( description_ != null || obj.description_ != null ) {
            if ( description_ == null ) {
                results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_ ) );
            } else if ( obj.description_ == null ) {
                results.addNestedResults( "description", new PrimitiveCompareResults( description_, null ) );
            } else if ( ! description_.equals( obj.description_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = description" );
                results.addNestedResults( "description", new PrimitiveCompareResults( description_, obj.description_ ) );
            }
        }
        
        if ( guid_ != null || obj.guid_ != null ) {
            if ( guid_ == null ) {
                results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_ ) );
            } else if ( obj.guid_ == null ) {
                results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, null ) );
            } else if ( ! guid_.equals( obj.guid_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = guid" );
                results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, obj.guid_ ) );
            }
        }
        
        if ( adminState_ != null || obj.adminState_ != null ) {
            if ( adminState_ == null ) {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_ ) );
            } else if ( obj.adminState_ == null ) {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, null ) );
            } else if ( ! adminState_.equals( obj.adminState_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, obj.adminState_ ) );
            }
        }
        
        // Including the modification time means two records written at different times always show
        // a difference here, even when their other attributes agree.
        if ( lastModifiedTime_ != null || obj.lastModifiedTime_ != null ) {
            if ( lastModifiedTime_ == null ) {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
            } else if ( obj.lastModifiedTime_ == null ) {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, null ) );
            } else if ( ! lastModifiedTime_.equals( obj.lastModifiedTime_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_ ) );
            }
        }
        
        if ( sourceToken_ != null || obj.sourceToken_ != null ) {
            if ( sourceToken_ == null ) {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_ ) );
            } else if ( obj.sourceToken_ == null ) {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, null ) );
            } else if ( ! sourceToken_.equals( obj.sourceToken_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, obj.sourceToken_ ) );
            }
        }
        
        if ( lastModifiedBy_ != null || obj.lastModifiedBy_ != null ) {
            if ( lastModifiedBy_ == null ) {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
            } else if ( obj.lastModifiedBy_ == null ) {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, null ) );
            } else if ( ! lastModifiedBy_.equals( obj.lastModifiedBy_ ) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_ ) );
            }
        }
        
        return results;
    }
    
    /**
     * True when any row with this GUID and a nonzero version exists. The version is fixed in the
     * filter and only the GUID is passed as a parameter.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx ) {
        String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";	
        List paramList = new Vector();
            
        paramList.add( guid_ );
            
        return ( runQuerySingle( filter, paramDecl, paramList, ProtocolControllerJdo.class, ctx.getPersistenceManager(), true ) != null );
       }

    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, so the static field initializers below can call it without try blocks.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Factory the JDO implementation calls to create a managed instance. It attaches the state
     * manager, sets the flags to 1 so the getters below send reads through the manager, and copies
     * the key from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ProtocolControllerJdo result = new ProtocolControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same factory without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ProtocolControllerJdo result = new ProtocolControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Persistent list of roles, field number 21 in the arrays below even though it is declared
     * after them. getRoles and setRoles reach it only through its static accessors.
     */
    public List roles_;
    /**
     * Field numbers are positions in this alphabetical array plus the inherited count, which stays
     * 0 because nothing assigns it. pk_ is therefore number 19. Adding a field means changing this
     * array, the types and flags arrays, the managed count and every switch below together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "accessedUnits_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentProtocolController_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
    /**
     * Holds each field's type in the same order as the names. Primitive fields use their TYPE
     * class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21 };
    /**
     * Never assigned, so the class is registered with a null persistence-capable superclass and an
     * inherited field count of 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with JDOImplHelper when the class
        // loads, before any instance is managed.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProtocolControllerJdo());
    }

    /**
     * Equals the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * Called by the state manager to load one field. The number, minus the inherited count,
     * selects the field, and each case takes the value from the manager's matching replacing
     * method. Negative or unknown numbers throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: accessedUnits_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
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
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentProtocolController_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 22: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 23: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // The roles case sits out of numeric order but keeps number 21, matching its position in
        // jdoFieldNames.
        case 21: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Loads several fields in the order given.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands one field's current value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, accessedUnits_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentProtocolController_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Hands several fields over in the order given.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance. The value is assigned, so lists and other
     * objects end up shared.
     */
    protected void jdoCopyField(ProtocolControllerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: accessedUnits_ = objPC.accessedUnits_;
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
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentProtocolController_ = objPC.parentProtocolController_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 22: runId_ = objPC.runId_;
        return;
        case 23: sourceToken_ = objPC.sourceToken_;
        return;
        case 24: version_ = objPC.version_;
        return;
        case 21: roles_ = objPC.roles_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same state manager, and it must not be null; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ProtocolControllerJdo other = (ProtocolControllerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * These state queries return null or false when no state manager is attached, so transient and
     * newly constructed instances answer without error.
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
     * Asks the manager to load everything needed before serialization. It does nothing when
     * unmanaged.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the manager, which decides whether the getters below read fields
     * directly or through the manager.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags are serialized; a deserialized copy starts
     * unmanaged.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * When a manager is already attached, it decides the replacement. Otherwise, with a security
     * manager installed, the caller needs JDOPermission.SET_STATE_MANAGER.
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
     * pk_ is the only key field. Its value is fetched from the supplier as field number 19 and
     * stored into the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ProtocolControllerJdoKey o = (ProtocolControllerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ProtocolControllerJdoKey o = (ProtocolControllerJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Writes the key's pk_ to the consumer as field number 19.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ProtocolControllerJdoKey o = (ProtocolControllerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    /**
     * Restores pk_ from the key; jdoNewInstance relies on this when given an object id.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ProtocolControllerJdoKey o = (ProtocolControllerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id object of ProtocolControllerJdoKey from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ProtocolControllerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ProtocolControllerJdoKey();
    }

    /**
     * Read pattern used by most accessors. With flags at or below 0, with no manager, or once the
     * field is loaded, the field is returned as is; otherwise the manager supplies the value. For
     * example, an instance made by jdoNewInstance has flags 1, so its first read of an unloaded
     * field goes to the manager.
     */
    public final static String jdoGetCDMSource_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern: with flags at 0 or no manager, the field is assigned directly; otherwise the
     * manager receives the old and new values so it can track the change.
     */
    public final static void jdoSetCDMSource_(ProtocolControllerJdo objPC, String val) {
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

    /**
     * This accessor skips the flags test, so with a manager attached, a field that is not yet
     * loaded is always fetched through the manager.
     */
    public final static List jdoGetaccessedUnits_(ProtocolControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.accessedUnits_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.accessedUnits_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.accessedUnits_);
    }

    public final static void jdoSetaccessedUnits_(ProtocolControllerJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.accessedUnits_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.accessedUnits_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.accessedUnits_, val);
    }

    public final static Integer jdoGetadminState_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ProtocolControllerJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ProtocolControllerJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ProtocolControllerJdo objPC, String val) {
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
     * Primitive boolean field, so the manager's boolean methods are used instead of the object
     * ones.
     */
    public final static boolean jdoGetdeleted_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ProtocolControllerJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetguid_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetlabel_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ProtocolControllerJdo objPC, String val) {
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
     * getAllAttributes reads the modification time through this accessor, so an unloaded value is
     * fetched from the store.
     */
    public final static Long jdoGetlastModifiedTime_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ProtocolControllerJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ProtocolControllerJdo objPC, String val) {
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

    public final static String jdoGetname_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(ProtocolControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ProtocolControllerJdo objPC, String val) {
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
     * Like the accessedUnits accessor, this one skips the flags test and consults the manager
     * whenever the field is not loaded.
     */
    public final static ComputerSystemJdo jdoGetparentProtocolController_(ProtocolControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentProtocolController_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentProtocolController_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentProtocolController_);
    }

    public final static void jdoSetparentProtocolController_(ProtocolControllerJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentProtocolController_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentProtocolController_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentProtocolController_, val);
    }

    /**
     * Reads the key field, number 19.
     */
    public final static String jdoGetpk_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(ProtocolControllerJdo objPC, String val) {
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

    public final static int jdoGetpriority_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(ProtocolControllerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    /**
     * runId_ is number 22, because roles_ takes 21 in the alphabetical order.
     */
    public final static long jdoGetrunId_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.runId_);
    }

    public final static void jdoSetrunId_(ProtocolControllerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ProtocolControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(ProtocolControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(ProtocolControllerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    /**
     * Custom serialization hook: loading managed fields first makes the default write see their
     * values instead of unloaded defaults.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is not supported, so this always reports false.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Turns a non-String key into its string form before building the id, so numeric or other keys
	 * are accepted.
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
        // A pair already recorded gives an empty result without comparing again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo checks and registers the pair itself, and the put below stores the same
        // results under the same pair again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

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
     * Copies the roles list into a new array in list order, reading through the accessor each time
     * so an unloaded list is fetched first. An unset list throws AttributeNotSetException.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    /**
     * Stores an empty Vector through the setter, then appends each role to the list returned by
     * the getter. A null array throws NullPointerException after the list has already been
     * replaced.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    /**
     * Like the other list accessors, this skips the flags test and asks the manager whenever the
     * field is not loaded.
     */
    public final static List jdoGetroles_(ProtocolControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.roles_);
    }

    public final static void jdoSetroles_(ProtocolControllerJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.roles_, val);
    }


    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(ProtocolController obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Queues the update with updateNow false and overwrite true.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}

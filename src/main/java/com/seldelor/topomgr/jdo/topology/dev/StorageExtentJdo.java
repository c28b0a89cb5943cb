/*
 * Persists and reconciles storage-extent records. An incoming StorageExtent model object is
 * matched to a JDO-managed record by GUID or by business key, and its attributes are queued as
 * updates in a shared JdoUpdateMap that updatePersistentStore applies afterwards. The persistJdo
 * overloads run the flow: compute GUID results, optionally merge several master records, persist
 * the parent, find or create the record, then call updateJdoByObj. Lookups check pending records
 * in the update map before querying the database. The compare methods build nested difference
 * trees, and the static jdoGet/jdoSet accessors route each field access through any attached
 * StateManager.
 */
package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * All 35 persistent fields are public, yet every method here reads and writes them through the
 * static jdoGet and jdoSet accessors below. A direct field access would bypass the attached
 * StateManager, so its loading and change tracking would not see the value.
 */
public  class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent
{
	/**
	 * Fixed serialization identifier; a different value would make previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -3013945953321167607L;

	private static Logger log_ = LogFactory.getLogger( StorageExtentJdo.class );

	/**
	 * Same string that getClassName returns and that updateJdoByObj appends to the update map's
	 * class list, so it names the model interface, not this class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.StorageExtent";

	/**
	 * Version taken from the action context at construction. getJdoByGuidInternal requires an
	 * exact match on it, and versionedJdoExists looks for any record with the same GUID and a
	 * non-zero version.
	 */
	public long version_;
	/**
	 * Identity key: the only field the jdoCopyKeyFields methods move to and from
	 * StorageExtentJdoKey. The guid constructor builds it from the GUID and version, and a morph
	 * copies the stored key over before anything else.
	 */
	public String pk_;
	/**
	 * Soft-delete marker. delete sets it, undelete and restoreJdo clear it, and persistJdo queues
	 * a reset to false when a deleted record is persisted again.
	 */
	public boolean deleted_;
	/**
	 * Run identifier of the request that last wrote the record; persistJdo queues a new value when
	 * it differs from the current request's run.
	 */
	public long runId_;
	/**
	 * Priority of the writing request. On an existing record persistJdo replaces it only when the
	 * incoming request carries a smaller number.
	 */
	public int priority_;
	public String createdBy_;
	/**
	 * Boxed so it can be absent. getLastModifiedTime unboxes it, so it must be set first, which
	 * the guid constructor does.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * Serialized attribute-priority data. Both constructors clear it, persistJdo reads it from an
	 * existing record, and updateJdoByObj rebuilds it at the end when prioritization is enabled.
	 */
	public String attrPrios_;
	/**
	 * Exposed as controller; updateJdoByObj writes it through JdoObjectUpdate together with the
	 * Accesses relation class.
	 */
	public ProtocolControllerJdo controller_;
	public RealizesExtentJdo realizedBy_;
	public Long blockSize_;
	/**
	 * Exposed through getParent and setParent and named parent in updates and findLatestValue, but
	 * stored under parentStorageExtent in the key map built by getJdoKeys.
	 */
	public ComputerSystemJdo parentStorageExtent_;
	public Long capacity_;
	public String name_;
	public String deviceID_;
	/**
	 * Holds BasedOnExtentJdo entries. Null means never set, which hasBasedOn distinguishes from an
	 * empty list.
	 */
	public List basedOn_;
	public Boolean virtual_;
	public Long numOfBlocks_;
	public Long freeSpace_;
	/**
	 * Holds RoleJdo entries under the same null-versus-empty rule as basedOn_.
	 */
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Raw bytes. compareJdoForMerge compares them with Arrays.equals, and compareJdo leaves them
	 * out.
	 */
	public byte[] extendedAttributes_;
	/**
	 * Boxed flag that updateJdoByObj reads from the incoming object to choose the BiDi handling;
	 * it is then forced to 3 before being written back.
	 */
	public Integer bidiFlag_;
	public String description_;
	/**
	 * String form of a Guid; getCmdbSource parses it on every call.
	 */
	public String cmdbSource_;
	/**
	 * String form of the record's Guid. getGuid parses it on every call, and the queries match on
	 * this string.
	 */
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	/**
	 * Number of managed fields declared before this class's own. Every field number is reduced by
	 * it to give a local index from 0 to 34.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Managed field names in character-code order, which puts CDMSource_ before adminState_. A
	 * name's position is its local field number in every switch below.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	/**
	 * Per-field flag bytes handed to the JDO runtime, index-aligned with jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Not assigned anywhere here, so registration passes null as the persistence-capable
	 * superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so a freshly constructed or deserialized instance has no manager and every
	 * accessor falls back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient access flag. With a state manager attached, a value of zero or below lets most
	 * reads use the field directly, and only zero lets most writes do so. jdoNewInstance sets
	 * LOAD_REQUIRED, which sends both through the manager's checks.
	 */
	protected transient byte jdoFlags;
	/**
	 * Each class$ field caches a Class that class$ resolves by name the first time the static
	 * block needs it, so later entries reuse the same object.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$dev$ProtocolControllerJdo;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$dev$RealizesExtentJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo;

	// Registers the persistent field metadata of this class with the JDO runtime.
	static
	{
		// Example: name_ sits at position 23 and pk_ at 27, the numbers that jdoReplaceField,
		// jdoProvideField and the key-copy methods use for them.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "basedOn_", "bidiFlag_", "bidiFormat_",
				"blockSize_", "capacity_", "cmdbSource_", "contextIp_", "controller_", "createdBy_", "deleted_",
				"description_", "deviceID_", "displayName_", "extendedAttributes_", "freeSpace_", "guid_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "numOfBlocks_", "objectType_",
				"parentStorageExtent_", "pk_", "priority_", "realizedBy_", "roles_", "runId_", "sourceToken_",
				"version_", "virtual_"};
		// Types line up with jdoFieldNames by position. Position 12 (deleted_) is boolean.class,
		// 16 (extendedAttributes_) is the byte-array class, 28 (priority_) is int.class, and 31
		// (runId_) and 33 (version_) are long.class.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$dev$ProtocolControllerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$dev$ProtocolControllerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$dev$ProtocolControllerJdo = class$("com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Lcom$collation$topomgr$jdo$topology$dev$RealizesExtentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$dev$RealizesExtentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$dev$RealizesExtentJdo = class$("com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), long.class,
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))};
		// Exactly 35 entries, one per name. Changing the field list means editing names, types,
		// flags and the switch statements in step.
		jdoFieldFlags = new byte[]{21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 26, 24, 21, 26, 10, 21, 21, 21, 21};
		// Registers with a prototype built by the no-argument constructor, on which the runtime
		// can call jdoNewInstance to create instances.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo = class$("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StorageExtentJdo());
	}

	/**
	 * Reports the model interface name rather than this class's name; updateJdoByObj passes this
	 * value to BiDi normalization.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.dev.StorageExtent";
	}

	// Creates a new object, filling in identity and audit data from the action context.
	public StorageExtentJdo( Guid guid, TopologyActionContext ctx )
	{
		// Clears the priority string first, so setAttrPrioCache at the end starts from an empty
		// value.
		StorageExtentJdo.jdoSetattrPrios_( this, null );
		try
		{
			// Without a caller GUID, a new one is built from IdGenerator.generateUniqueId through
			// constructGuid.
			if ( guid == null )
			{
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else
			{
				setGuid( guid );
			}
			// Must follow setGuid, because the key is built from the GUID read back through
			// getGuid together with the context version.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );
			// Only a regular user in a session becomes the creator. With no session, or with a
			// non-regular user, the creator is the string system.
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" );
			}
			// The last modifier starts equal to the creator, and the time is the wall-clock
			// milliseconds at construction.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			// Runs last, after the priority string was cleared above.
			setAttrPrioCache();
		}
		catch ( Exception ex )
		{
			// Any failure is printed and logged but not rethrown, so the caller gets an instance
			// whose later fields, such as the key or version, may be unset.
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
	}

	/**
	 * Used by static registration and by jdoNewInstance. It sets no GUID, key, version or audit
	 * data, so those stay null or zero until a state manager supplies them.
	 */
	public StorageExtentJdo()
	{
		StorageExtentJdo.jdoSetattrPrios_( this, null );
		setAttrPrioCache();
	}

	public long getVersion()
	{
		return StorageExtentJdo.jdoGetversion_( this );
	}

	public void setVersion( long version )
	{
		StorageExtentJdo.jdoSetversion_( this, version );
	}

	public String getPk()
	{
		return StorageExtentJdo.jdoGetpk_( this );
	}

	public void setPk( String pk )
	{
		StorageExtentJdo.jdoSetpk_( this, pk );
	}

	public boolean getDeleted()
	{
		return StorageExtentJdo.jdoGetdeleted_( this );
	}

	public void setDeleted( boolean deleted )
	{
		StorageExtentJdo.jdoSetdeleted_( this, deleted );
	}

	/**
	 * Marks the record deleted without touching related records; persistJdo clears the flag again
	 * if the same object is persisted later.
	 */
	public void delete()
	{
		StorageExtentJdo.jdoSetdeleted_( this, true );
	}

	/**
	 * Sets the flag before reading the GUID. If getGuid throws AttributeNotSetException, the
	 * record is already marked deleted but its GUID never reaches the set.
	 */
	public void delete( Set removedGuidSet ) throws AttributeNotSetException
	{
		StorageExtentJdo.jdoSetdeleted_( this, true );
		removedGuidSet.add( getGuid() );
		log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
	}

	/**
	 * Only clears the flag; restoreJdo consists of this call alone.
	 */
	public void undelete()
	{
		StorageExtentJdo.jdoSetdeleted_( this, false );
	}

	public long getRunId()
	{
		return StorageExtentJdo.jdoGetrunId_( this );
	}

	public void setRunId( long id )
	{
		StorageExtentJdo.jdoSetrunId_( this, id );
	}

	public int getPriority()
	{
		return StorageExtentJdo.jdoGetpriority_( this );
	}

	public void setPriority( int priority )
	{
		StorageExtentJdo.jdoSetpriority_( this, priority );
	}

 	public String getCreatedBy()
 	{
		return StorageExtentJdo.jdoGetcreatedBy_( this );
 	}

 	/**
 	 * Unboxes the stored Long, so the value must have been set, as the guid constructor does.
 	 */
 	public long getLastModifiedTime()
 	{
		return StorageExtentJdo.jdoGetlastModifiedTime_( this ).longValue();
 	}

 	public String getLastModifiedBy()
 	{
		return StorageExtentJdo.jdoGetlastModifiedBy_( this );
 	}
	
    public void setCreatedBy( String createdBy )
    {
		StorageExtentJdo.jdoSetcreatedBy_( this, createdBy );
    }

 	public void setLastModifiedTime( long lastModifiedTime )
 	{
		StorageExtentJdo.jdoSetlastModifiedTime_( this, new Long( lastModifiedTime ) );
 	}
	
 	public void setLastModifiedBy( String lastModifiedBy )
 	{
		StorageExtentJdo.jdoSetlastModifiedBy_( this, lastModifiedBy );
 	}

	/**
	 * Lazily creates the display name. When none is stored, one is generated and kept in the
	 * field, and for an instance attached to a persistence manager it is also passed with the GUID
	 * to updatePersistentObjectJdoName. Any failure along that path becomes
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if ( !hasDisplayName() )
		{
			try
			{
				// Stored before the persistence-manager check, so a detached instance keeps the
				// generated value in memory only.
				StorageExtentJdo.jdoSetdisplayName_( this, generateDisplayName() );
				if ( this.jdoGetPersistenceManager() != null )
				{
					updatePersistentObjectJdoName( 
        						jdoGetPersistenceManager(), getGuid(), 
								StorageExtentJdo.jdoGetdisplayName_( this ) );
				}
			}		
			catch ( Exception ex )
			{
				log_.error( "Unable to set displayname to the generated displayname:  " + ex );
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return StorageExtentJdo.jdoGetdisplayName_( this );
	}

	public void setDisplayName( String displayName )
	{
		StorageExtentJdo.jdoSetdisplayName_( this, displayName );
	}
	
	/**
	 * True only for a stored value. Unlike getDisplayName it never generates one, which is why
	 * getAllAttributes checks it first.
	 */
	public boolean hasDisplayName()
	{
		return StorageExtentJdo.jdoGetdisplayName_( this ) != null;
	}

	public void setAttrPrios(String attrPrio)
	{
		StorageExtentJdo.jdoSetattrPrios_( this, attrPrio );
	}

	public String getAttrPrios()
	{
		return StorageExtentJdo.jdoGetattrPrios_( this );
	}
	
	/**
	 * Equivalent to a null check on the stored priority string.
	 */
	public boolean hasAttrPrios()
	{
		boolean hasAttrPrios = false;
		if( StorageExtentJdo.jdoGetattrPrios_( this ) != null )
		{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}


  //Accessor for the "controller" field

    /**
     * Returns the "controller" attribute.
     * @return the "controller" attribute
     * @throws AttributeNotSetException thrown if "controller" attribute was not set.
     */
     public ProtocolController getController() throws AttributeNotSetException {
        // Each reference and value getter throws instead of returning null, so callers test the
        // matching has method first, as getAllAttributes does.
        if (StorageExtentJdo.jdoGetcontroller_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetcontroller_( this );
    }

    /**
     * Sets the "controller" attribute.
     * @param controller the "controller" attribute
     */
    public void setController(ProtocolController controller) {
	    // The cast means only a ProtocolControllerJdo can be stored; any other ProtocolController
	    // implementation throws ClassCastException here.
	    StorageExtentJdo.jdoSetcontroller_( this, (com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo) controller );
    }

    /**
     * Checks if "controller" has been set.
     * @return true if "controller" attribute has been set; false otherwise.
     */
    public boolean hasController() {
        return StorageExtentJdo.jdoGetcontroller_( this ) != null;
    }
    
    //Accessor for the "realizedBy" field

    /**
     * Returns the "realizedBy" attribute.
     * @return the "realizedBy" attribute
     * @throws AttributeNotSetException thrown if "realizedBy" attribute was not set.
     */
    public RealizesExtent getRealizedBy() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetrealizedBy_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetrealizedBy_( this );
    }

    /**
     * Sets the "realizedBy" attribute.
     * @param realizedBy the "realizedBy" attribute
     */
    public void setRealizedBy(RealizesExtent realizedBy) {
	    // As with setController, the argument must be a RealizesExtentJdo or the cast throws.
	    StorageExtentJdo.jdoSetrealizedBy_( this, (com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo) realizedBy );
    }

    /**
     * Checks if "realizedBy" has been set.
     * @return true if "realizedBy" attribute has been set; false otherwise.
     */
    public boolean hasRealizedBy() {
        return StorageExtentJdo.jdoGetrealizedBy_( this ) != null;
    }

    //Accessor for the "blockSize" field

    /**
     * Returns the "blockSize" attribute.
     * @return the "blockSize" attribute
     * @throws AttributeNotSetException thrown if "blockSize" attribute was not set.
     */
    public long getBlockSize() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetblockSize_( this ) == null) {
            throw new AttributeNotSetException();
        }
        // The stored Long is auto-unboxed into the primitive return value once the null check has
        // passed.
        return StorageExtentJdo.jdoGetblockSize_( this );
    }

    /**
     * Sets the "blockSize" attribute.
     * @param blockSize the "blockSize" attribute
     */
    public void setBlockSize(long blockSize) {
	    StorageExtentJdo.jdoSetblockSize_( this, new java.lang.Long(blockSize) );
    }

    /**
     * Checks if "blockSize" has been set.
     * @return true if "blockSize" attribute has been set; false otherwise.
     */
    public boolean hasBlockSize() {
        return StorageExtentJdo.jdoGetblockSize_( this ) != null;
    }

    //Accessor for the "parent" field

    /**
     * Returns the "parent" attribute.
     * @return the "parent" attribute
     * @throws AttributeNotSetException thrown if "parent" attribute was not set.
     */
    public ComputerSystem getParent() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetparentStorageExtent_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetparentStorageExtent_( this );
    }

    /**
     * Sets the "parent" attribute.
     * @param parent the "parent" attribute
     */
    public void setParent(ComputerSystem parent) {
	    // The argument must be a ComputerSystemJdo. It is kept in parentStorageExtent_, the field
	    // that copyJdo redirects to a morph target.
	    StorageExtentJdo.jdoSetparentStorageExtent_( this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) parent );
    }

    /**
     * Checks if "parent" has been set.
     * @return true if "parent" attribute has been set; false otherwise.
     */
    public boolean hasParent() {
        return StorageExtentJdo.jdoGetparentStorageExtent_( this ) != null;
    }
    
    //Accessor for the "capacity" field

    /**
     * Returns the "capacity" attribute.
     * @return the "capacity" attribute
     * @throws AttributeNotSetException thrown if "capacity" attribute was not set.
     */
    public long getCapacity() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetcapacity_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetcapacity_( this );
    }

    /**
     * Sets the "capacity" attribute.
     * @param capacity the "capacity" attribute
     */
    public void setCapacity(long capacity) {
	    StorageExtentJdo.jdoSetcapacity_( this, new java.lang.Long(capacity) );
    }

    /**
     * Checks if "capacity" has been set.
     * @return true if "capacity" attribute has been set; false otherwise.
     */
    public boolean hasCapacity() {
        return StorageExtentJdo.jdoGetcapacity_( this ) != null;
    }

    //Accessor for the "name" field

    /**
     * Returns the "name" attribute.
     * @return the "name" attribute
     * @throws AttributeNotSetException thrown if "name" attribute was not set.
     */
    public String getName() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetname_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetname_( this );
    }

    /**
     * Sets the "name" attribute.
     * @param name the "name" attribute
     */
    public void setName(String name) {
	    StorageExtentJdo.jdoSetname_( this, name );
    }

    /**
     * Checks if "name" has been set.
     * @return true if "name" attribute has been set; false otherwise.
     */
    public boolean hasName() {
        return StorageExtentJdo.jdoGetname_( this ) != null;
    }

    //Accessor for the "deviceID" field

    /**
     * Returns the "deviceID" attribute.
     * @return the "deviceID" attribute
     * @throws AttributeNotSetException thrown if "deviceID" attribute was not set.
     */
    public String getDeviceID() throws AttributeNotSetException {
        if (StorageExtentJdo.jdoGetdeviceID_( this ) == null) {
            throw new AttributeNotSetException();
        }
        return StorageExtentJdo.jdoGetdeviceID_( this );
    }

    /**
     * Sets the "deviceID" attribute.
     * @param deviceID the "deviceID" attribute
     */
    public void setDeviceID(String deviceID) {
	    StorageExtentJdo.jdoSetdeviceID_( this, deviceID );
    }

    /**
     * Checks if "deviceID" has been set.
     * @return true if "deviceID" attribute has been set; false otherwise.
     */
    public boolean hasDeviceID() {
        return StorageExtentJdo.jdoGetdeviceID_( this ) != null;
    }

    //Accessor for the "basedOn" field

    /**
     * Returns the "basedOn" attribute.
     * @return the "basedOn" attribute
     * @throws AttributeNotSetException thrown if "basedOn" attribute was not set.
     */
    public BasedOnExtent[] getBasedOn() throws AttributeNotSetException {
        // Copies the list into a new array in list order, so changes to the returned array do not
        // reach the stored list. Example: a two-entry list gives a two-element array.
        if (StorageExtentJdo.jdoGetbasedOn_( this ) == null) {
            throw new AttributeNotSetException();
        }
        BasedOnExtent[] temp = new BasedOnExtent[StorageExtentJdo.jdoGetbasedOn_( this ).size()];
        Iterator it = StorageExtentJdo.jdoGetbasedOn_( this ).iterator();
        int i = 0;
        while (it.hasNext()) {
            temp[i] = (BasedOnExtent) it.next();
            i++;
        }
        return temp;
    }

    /**
     * Replaces any existing list with a fresh Vector holding the elements in array order.
     * Duplicates in the array are kept, and a null array throws NullPointerException at its
     * length.
     */
    public void setBasedOn(BasedOnExtent[] basedOn) {
        jdoSetbasedOn_(this, new Vector());
        for (int i = 0; i < basedOn.length; i++)
            jdoGetbasedOn_(this).add(basedOn[i]);
    }

    public boolean hasBasedOn() {
        return jdoGetbasedOn_(this) != null;
    }

    /**
     * Adds only when no equal element is present, because contains uses equals, and reports
     * whether the list changed. A null list is first replaced by an empty one.
     */
    public boolean addBasedOn(BasedOnExtent obj) {
        if (jdoGetbasedOn_(this) == null)
            jdoSetbasedOn_(this, new Vector());
        if (!jdoGetbasedOn_(this).contains(obj)) {
            jdoGetbasedOn_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Also creates an empty list when none exists, so after a call on an unset attribute
     * hasBasedOn returns true even though nothing was removed.
     */
    public boolean removeBasedOn(BasedOnExtent obj) {
        if (jdoGetbasedOn_(this) == null)
            jdoSetbasedOn_(this, new Vector());
        if (jdoGetbasedOn_(this).contains(obj)) {
            jdoGetbasedOn_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Unboxes the stored Boolean after the null check.
     */
    public boolean getVirtual() throws AttributeNotSetException {
        if (jdoGetvirtual_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetvirtual_(this).booleanValue();
    }

    public void setVirtual(boolean value) {
        jdoSetvirtual_(this, new Boolean(value));
    }

    public boolean hasVirtual() {
        return jdoGetvirtual_(this) != null;
    }

    public long getNumOfBlocks() throws AttributeNotSetException {
        if (jdoGetnumOfBlocks_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnumOfBlocks_(this).longValue();
    }

    public void setNumOfBlocks(long value) {
        jdoSetnumOfBlocks_(this, new Long(value));
    }

    public boolean hasNumOfBlocks() {
        return jdoGetnumOfBlocks_(this) != null;
    }

    public long getFreeSpace() throws AttributeNotSetException {
        if (jdoGetfreeSpace_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfreeSpace_(this).longValue();
    }

    public void setFreeSpace(long value) {
        jdoSetfreeSpace_(this, new Long(value));
    }

    public boolean hasFreeSpace() {
        return jdoGetfreeSpace_(this) != null;
    }

    /**
     * Same copy-out as getBasedOn, casting each entry to Role.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();
        Role[] roles = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            roles[i] = (Role) iter.next();
            i++;
        }
        return roles;
    }

    /**
     * Same replacement rule as setBasedOn: a fresh Vector, array order kept, and a null array
     * throws.
     */
    public void setRoles(Role[] value) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < value.length; i++)
            jdoGetroles_(this).add(value[i]);
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Duplicate-free add by equals that creates the list on first use; returns false for an
     * element already present.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when none exists, so hasRoles becomes true after this call.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String value) {
        jdoSetmanagedSystemName_(this, value);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String value) {
        jdoSetobjectType_(this, value);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns whatever array the field accessor yields. updateJdoByObj clones the incoming array
     * before queuing it, so that path does not share the caller's array.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] value) {
        jdoSetextendedAttributes_(this, value);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int value) {
        jdoSetbidiFlag_(this, new Integer(value));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String value) {
        jdoSetdescription_(this, value);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Parses the stored string into a Guid on each call. A malformed string is logged and reported
     * as AttributeNotSetException, the same as an absent value.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // Stores the string form; a null Guid throws NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Parsed on each call like getCmdbSource. The key construction, delete, findJdo and the
     * source-token map in persistJdo all depend on it.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores guid.toString(); a null argument throws.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String value) {
        jdoSetCDMSource_(this, value);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int value) {
        jdoSetadminState_(this, new Integer(value));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String value) {
        jdoSetcontextIp_(this, value);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String value) {
        jdoSetlabel_(this, value);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Loads every record of this class at the context's version through the BaseJdo helper;
     * excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StorageExtentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also restricted to the current request's run identifier.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(StorageExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection for this class at the context's version to BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(StorageExtentJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the record. deleted, version, lastModifiedBy, createdBy and
     * lastModifiedTime are always present, the last three possibly with null values, while each
     * optional attribute appears only when its has method is true. Primitives are boxed, and
     * parent, controller and realizedBy map to the referenced records. The key, run, priority and
     * priority string are not included.
     */
    @Override
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            if (hasController()) {
                attributes.put("controller", getController());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRealizedBy()) {
                attributes.put("realizedBy", getRealizedBy());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBlockSize()) {
                attributes.put("blockSize", new Long(getBlockSize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCapacity()) {
                attributes.put("capacity", new Long(getCapacity()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDeviceID()) {
                attributes.put("deviceID", getDeviceID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBasedOn()) {
                attributes.put("basedOn", getBasedOn());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVirtual()) {
                attributes.put("virtual", new Boolean(getVirtual()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumOfBlocks()) {
                attributes.put("numOfBlocks", new Long(getNumOfBlocks()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFreeSpace()) {
                attributes.put("freeSpace", new Long(getFreeSpace()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so building the map never triggers display-name
            // generation.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Added without a check, so the map can hold a null value under this key; createdBy below
        // is handled the same way.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Puts the raw Long from the accessor, so the entry can be null where getLastModifiedTime
        // would fail.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }

    /**
     * Returns the name when it is set and non-empty. Otherwise naming rule 0 decides, and an empty
     * result raises AttributeNotSetException. The chosen string passes through purifyString with
     * 192. Examples with no parent: name disk0 gives disk0; no name and managedSystemName ms1 give
     * ms1; neither gives the exception.
     */
    @Override
    public java.lang.String generateDisplayName() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        //
        //  temporary hack
        //
        log_.debug("temporary hack");
        boolean disabled = false;
        //
        //  name set or null, display name
        //
        disabled = false;
        // Concatenating with an empty string turns the value into text, so a set name never gives
        // null here.
        if(hasName()) {
            str = ""+getName();
        }
        else {
            attrNotSet = true;
        }
        // An empty name counts the same as an unset one.
        if( attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute name not set");

            //
            //  Naming Rule 0
            //
            name = generateDisplayNameWithNamingRule0();
            
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                
                // Thrown only when rule 0, through rule 1, produced nothing.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + str;
        }

        return purifyString(name, 192);
    }

    /**
     * Rule 0 builds the parent's display name, a colon and the name, and hands over to rule 1 as
     * soon as either part is missing or empty. Example: parent display name hostA and name disk0
     * give hostA:disk0. When reached from generateDisplayName the name is unset or empty, so the
     * result comes from rule 1 after the parent's display name has been generated.
     */
    private java.lang.String generateDisplayNameWithNamingRule0() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        //
        //  parent set or null
        //
        disabled = false;
        // Calls the parent's own generateDisplayName, so an exception it raises propagates out of
        // this method before rule 1 is tried.
        if(hasParent()) {
            str = ""+((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;

        }
        else {
            name = name + str;
        }


        //
        //  name set or null
        //
        disabled = false;
        if(hasName()) {
            str = ""+getName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute name not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;

        }
        else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 returns the managed system name, or an empty string with an info log when that is
     * missing or empty; generateDisplayName turns the empty string into AttributeNotSetException.
     */
    private java.lang.String generateDisplayNameWithNamingRule1() 
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        //
        //  managedSystemName set or null
        //
        disabled = false;
        if(hasManagedSystemName()) {
            str = ""+getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist) ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")) ) {
            log_.debug("attribute managedSystemName not set or null value");

                log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }

        return name;
    }

    /**
     * Convenience entry that starts with an empty source-token map, so the tokens collected during
     * the call are not visible to the caller.
     */
    public static StorageExtentJdo persistJdo(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext)");
        StorageExtentJdo returnValue = null;		
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext)");
        return returnValue;
    }
	
	/**
	 * Main entry. Computes GUID results for the object and its dependencies, optionally merges
	 * several master records into one durable record, and correlates aliases. It then persists the
	 * object tree into one JdoUpdateMap, applies that map, and finally writes GUID alias updates.
	 * The caller's source-token map is filled in place.
	 */
	public static StorageExtentJdo persistJdo(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        Map stknGuidMap,
        com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, Map, TopologyActionContext)");

        //
        //  create guid map
        //
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults for dependent objects and not read again here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Shared by every recursive persist and merge step of this call, so all updates are
        // applied together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //
            //  RESOLVE ALL MASTER GUIDS FIRST
            //
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	            // Master merging runs only when both reconciliation settings are on.
	            List masterGuids = getGuidMasters(obj, guidMap);
	            // A single master needs no merge; two or more mean the object matched several
	            // stored records.
	            if(masterGuids != null && masterGuids.size() > 1) {//multiple masters
	                ArrayList masterJdos = new ArrayList();
	                
	                //
	                //  populate transient masters
	                //
	                for(int i=0; i<masterGuids.size(); i++) {
	                    Guid aMasterGuid = (Guid)masterGuids.get(i);
	                    // Each master is loaded directly by GUID at the context version, without
	                    // alias resolution. A master that is not found stays in the list as null
	                    // and is skipped in the merge loop.
	                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	                }
	
	                //
	                //  determine a durable master CI
	                //
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                // When no durable record can be chosen, the GUID list stays as computed and
	                // nothing is merged.
	                if(durableJdo != null) {
	                // Removed so the durable record is not merged into itself below.
	                masterJdos.remove(durableJdo);
	                    
	
	                //
	                //  move durable master GUID to the top of the dependency list to make persistJdo work
	                //
	                GuidResult gResult = getGuidResult(guidMap, obj);
	                // The GUID list belongs to the object's own GuidResult, so reordering it
	                // changes which GUID later lookups treat as the top one.
	                List guids = gResult.getGuidList();
	                Guid durableGuid = durableJdo.getGuid();
	                // Example: GUIDs [g1, g2, g3] with durable g2 become [g2, g1, g3], so
	                // getTopGuid and findJdo then pick the durable record.
	                guids.remove(durableGuid);
	                guids.add(0, durableGuid);
	
	                //
	                //  merge properties of non-durable transient master CIs into the durable one
	                //
	                for(int i=0; i<masterJdos.size(); i++) {
	                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	                    if(transientJdo != null) {
	                        // Each merge adds its changes to the shared update map rather than
	                        // writing directly.
	                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                    }
	                }
	                }
	            }
			}

            // Alias correlation works on the same GUID results, after any reordering above.
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //
        //  persist
        //
        StorageExtentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued update of this call, including those of related objects persisted
        // along the way, and passes on the source-token map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if(props.getTopomgrGuidAliasing()) {
            // A JDBC connection is taken from the Kodo persistence manager only for the alias
            // update. It is closed in the finally block even when updateGuids fails, and a failure
            // on close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.StorageExtent, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step that finds or creates the record for one object inside a shared update map
     * and queues its attribute updates. processedObjs stops repeated work on the same object
     * within one persist, and stknGuidMap collects each object's source token with the GUID it
     * resolved to.
     */
    public static StorageExtentJdo persistJdo(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            List guidMap, 
            TopologyActionContext ctx, 
            Set processedObjs, 
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
                   com.ibm.cdb.topomgr.GuidExistsException {
        // Stays null for a new record; for an existing one it carries the stored priority string
        // into updateJdoByObj.
        String attrPriosFromDb = null;

        try {
            // The parent is persisted before this record is looked up, so updateJdoByObj can later
            // find the parent record in the update map. A missing attribute is only logged, while
            // a GUID clash is rethrown.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        //  Find by master Guid
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //
        //  New Object
        //
        if (existingJdo == null) {
            // findJdo found no record pending in the update map or stored under the master GUID,
            // so a new record is built under the top GUID.
            StorageExtentJdo jdo = null;

            Guid masterGuid = getTopGuid(guidMap, obj);

            if(masterGuid != null) {
                // The guid constructor sets the key, version, run, priority and audit fields from
                // the context.
                jdo = new StorageExtentJdo(masterGuid, ctx);

                // objects without a source token are collected in a set under the empty key
                try {
					// Example: token t1 maps straight to the new GUID, while objects without a
					// token add their GUIDs to one shared set.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					} 
					else {
						if (stknGuidMap.containsKey("")) {
							Set s = (Set)stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", s);							
						} else {
							Set s = new HashSet();
							s.add(masterGuid); 
							stknGuidMap.put("", s);
						}
					}
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
				 
                // Queued before the attributes, so lookups made while related objects are
                // persisted find this record in the update map instead of creating a second one.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

                //
                //  Update non-composite attributes
                //
                try {
                	// A new record has no stored priority string, so null is passed.
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
            } 
            else {
                // Without a top GUID no record can be identified; the error is logged and
                // MissingKeyException thrown.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw(new MissingKeyException());
            }
        } 
        else {
            //jdo already existed in persistent store - add to updates
            //if it is already in the JdoUpdateMap, then it will override the previous (more restrictive) no-op
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null) {
                if(existingJdo.hasAttrPrios()){
                	// The stored priority string is kept so that updateJdoByObj can weigh incoming
                	// data sources against it.
                	attrPriosFromDb = existingJdo.getAttrPrios();
                	if(attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                } 
            }

			// Same token bookkeeping as for a new record, using the stored record's GUID.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} 
				else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);							
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid()); 
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

            //
            //  Handle deleted flag
            //
            if (existingJdo.getDeleted()) {
                // A soft-deleted record that shows up again is revived through a queued update
                // rather than a direct write.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

			if (ctx.getRequestContext().getPriority()  < existingJdo.getPriority()) { // Lower the value higher the priority
                // Queued like the other changes, so it is applied together with them by
                // updatePersistentStore.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. If the stored record is this class or a subclass, it is
            // updated in place. If it belongs to a superclass, it is morphed into this class. If
            // the classes are unrelated, only an error is logged and no attribute update is
            // queued.
            if (StorageExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                	((StorageExtentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
                
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {// updateJdoWithObj may not touch runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(StorageExtentJdo.class)) {
                //Change inheritance i.e., super -> sub.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                StorageExtentJdo jdo;
                try {
                    // Morph: a new record of this class is built under the stored GUID, with
                    // context-derived version, run and audit fields.
                    jdo = (StorageExtentJdo)new StorageExtentJdo(existingJdo.getGuid(), ctx);//make it into sub
                    // Overrides the key the constructor derived, so the morphed record keeps the
                    // stored identity.
                    jdo.setPk(existingJdo.getPk());//set pk 1st
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw(new MissingKeyException());
                }
                existingJdo.copyJdo(jdo, updateMap);//copy value from super to sub
                morphJdo(existingJdo, jdo, updateMap);//move all 1-N and N-N relationship
                
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "StorageExtentJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }            
        }//if(existingJdo)
        // find it one more time
  
        StorageExtentJdo objToReturn = null;
        // Looked up again because the branches above may have created or morphed the record; the
        // result must be of this class.
        BaseJdo bjdo = null;
        try { 
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (StorageExtentJdo)bjdo;
        }
        catch (ClassCastException ex) {
           // The record found under the GUID is of another class, so the clash is reported as
           // GuidExistsException naming the record found earlier in this call.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try { 
             bjdo.getGuid();
             throw(new GuidExistsException(existingJdo.getGuid(), existingJdo));
           } 

           catch (AttributeNotSetException iex) { 
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           }
           catch (GuidExistsException iex) { 
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw(iex);
           }
        }

        // A null result is not thrown. findJdoTest reruns the business-key matching, whose
        // sameJdoTest logs each mismatching attribute, and may itself throw MissingKeyException;
        // otherwise the caller receives null.
        if (objToReturn == null || !(objToReturn instanceof StorageExtentJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"StorageExtentJdo"}));
        }
        return objToReturn;
    }

    /**
     *  A wrapper that persists the object with the given source token map.
     */
    public static StorageExtentJdo persistJdo3(
        com.seldelor.platform.model.topology.dev.StorageExtent obj,
        com.seldelor.topomgr.context.TopologyActionContext ctx, 
        Map stknGuidMap)
        throws AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException, 
               com.ibm.cdb.topomgr.GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext, Map");
        StorageExtentJdo returnValue = null;
        // Same as the map-taking persistJdo, with the arguments in another order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);				
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.StorageExtent, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            TopologyActionContext ctx) {

        // Gives null when the object carries no GUID or reading it fails; otherwise the GUID goes
        // through alias resolution.
        try {
            if (!obj.hasGuid()) {
                return null;
            }

            if (obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    //This function does not update, it just returns the found Jdo
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.dev.StorageExtent obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap) 
            throws MissingKeyException {

        //create guid map
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Does not look in the update map; only the database is queried.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure in GUID computation is logged and gives null instead of an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // With neither, the object has no usable key and MissingKeyException follows.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid!=null) {
                return null;
            } 
            else {
                throw(new MissingKeyException());
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;

    }

    /**
     * Get StorageExtentJdo by Object's GUID
     * @param guid Guid Object GUID
     * @return BaseJdo StorageExtentJdo or null
     */
    static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // Resolves a GUID through aliasing to its master and loads that record at the context's
        // version. A GUID with no master, or any failure, gives null.
        Connection conn = null ;
        try {
            // The JDBC connection serves only the alias lookup and is closed in the finally block.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection() ;

            //lookup master aliased guid.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn) ;
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found : " + guid) ;
                return null ;
            }
            return getJdoByGuidInternal(master, ctx) ;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally {
            try {
                conn.close() ;
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex) ;
            }
        }
   }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            // Only the version is written into the query text; the GUID is bound as param1.
            // Example: version 0 gives the filter guid_ == param1 && version_ == 0.
            String strQuery = "guid_ == param1 && version_ == " + ctx.getVersion() ;
            List paramList = new Vector() ;
            paramList.add( guid.toString() ) ;
            String strParam = "java.lang.String param1" ;
            // runQuerySingle yields at most one record. Errors are logged and give null, so
            // callers cannot tell a failure from an absent record.
            BaseJdo baseJdo = runQuerySingle(strQuery, strParam, paramList, StorageExtentJdo.class, ctx.getPersistenceManager()) ;

            if (baseJdo != null) {
                log_.debug("com.seldelor.platform.model.topology.dev.StorageExtent found : " + guid) ;
                return baseJdo;
            }
            else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo not found - "
                          + strQuery) ;
            }
            return null;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Finds a StorageExtent JDO that's stored in the session (but not to DB yet). If none is found
     * a search in DB is made. The search is based on the GUID computed through given GUID map.
     * @param storageExtent StorageExtent
     * @param guidMap GUID map
     * @return StorageExtentJdo
     */
    public static BaseJdo findJdo(StorageExtent storageExtent, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // first, search in the list of updated JDOs, by GUID
        Guid guid = getTopGuid(guidMap, storageExtent);

        // Without a top GUID the object cannot be identified at all, so this is
        // MissingKeyException rather than null.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {storageExtent})) ;
            throw new MissingKeyException(); 
        }

        log_.debug("Looking for object " + storageExtent + " with GUID " + guid) ;

        // Pending records are compared by parsed GUID equality; a record whose GUID cannot be read
        // is logged and skipped.
        for (Iterator iter = updateMap.getJdos().iterator(); iter.hasNext(); ) {

            BaseJdo jdo = (BaseJdo)iter.next();

            try {
                if (jdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + jdo + " for object " + storageExtent + " with GUID " + guid) ;
                    return jdo ;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

          // No master GUID means nothing stored can match, so null is returned without a query.
          Guid masterGuid = getMasterGuid(guidMap, storageExtent) ;
          if( masterGuid == null) {
            return null ;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

   /**
    * Finds a StorageExtent JDO based on a specified 'business key' which is one of all possible
    * keys that overlap in a 1-N relationship (eg id, hostname, etc). The search is done in session
    * and if no JDO is found then a search in DB is made. 
    *
    * @param storageExtent StorageExtent
    * @return StorageExtentJdo or null
    */
    public static BaseJdo findJdo(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Records whether the lookup failed for a missing key, so the failure can be rethrown with
        // the model class name as its message.
        boolean throwException = false;
        BaseJdo baseJdo = null;
        try {
            baseJdo = findSpecificJdo(storageExtent, ctx, updateMap) ;
        } catch (MissingKeyException mkex) {
            throwException = true;
        }
        if (baseJdo != null)
            return baseJdo ;

        if (throwException) throw new MissingKeyException(com.seldelor.platform.model.topology.dev.StorageExtent.class.getName()) ;
        return null ;
    }

    /**
     * @param storageExtent StorageExtent
     * @return StorageExtentJdo or null
     */
    public static BaseJdo findSpecificJdo(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {


        Map objKeys = null;

        try {

            // Pending records are searched first, so objects created earlier in the same persist
            // are found before any database query.
            Set jdos = updateMap.getJdos() ;

            // Keys are computed once for all candidates; computing them may itself look up the
            // parent record.
            objKeys = getJdoKeys(storageExtent, ctx, updateMap) ;

            for (Iterator iter = jdos.iterator(); iter.hasNext(); ) {

                BaseJdo jdo = (BaseJdo)iter.next();
                // Only records of this class or a subclass are candidates.
                if (!(jdo instanceof StorageExtentJdo))
                    continue ;

                if (((StorageExtentJdo)jdo).sameJdo(storageExtent, objKeys, ctx, updateMap)) return jdo ;
            }

            // Falls back to the GUID-based database lookup in getJdo, which may throw
            // MissingKeyException.
            BaseJdo jdo = getJdo(storageExtent, ctx, updateMap) ;
            if (jdo != null)
                return jdo ;
        } finally {
            // Clears the key map on every exit, including when getJdo throws.
            if (objKeys != null) {
                objKeys.clear() ;
                objKeys = null ;
            }
        }
        return null ;
    }

   /**
    * Finds a StorageExtent JDO based on a specified 'business key' which is one of all possible
    * keys that overlap in a 1-N relationship (eg id, hostname, etc). The search is done in session
    * and if no JDO is found then a search in DB is made.
    *
    * @param storageExtent StorageExtent
    * @return StorageExtentJdo or null
    */
    public static BaseJdo findJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        

        // Same search as findJdo but through sameJdoTest, which logs every mismatching attribute;
        // persistJdo calls it only for those logs and ignores the result.
        BaseJdo baseJdo = findSpecificJdoTest(storageExtent, ctx, updateMap);

        if (baseJdo != null)
            return baseJdo ;
        
        return null;
    }

    /**
     * @param storageExtent StorageExtent
     * @return StorageExtentJdo or null
     */
    public static BaseJdo findSpecificJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


        Set jdos = updateMap.getJdos() ;

        for (Iterator iter = jdos.iterator(); iter.hasNext(); ) {
                
            BaseJdo jdo = (BaseJdo)iter.next();
            // Filters on the StorageExtent interface and then casts each candidate to this class.
            if (!(jdo instanceof StorageExtent))
                    continue ;

            if (((StorageExtentJdo)jdo).sameJdoTest(storageExtent, ctx, updateMap)) return jdo ;
        } 
        
        // Same database fallback through getJdo as findSpecificJdo.
        BaseJdo jdo = getJdo(storageExtent, ctx, updateMap) ;
        if (jdo != null)
            return jdo ;
        

        return null ;
    }

    /**
     * Returns true if this JDO represents the same business object as 'storageExtent'
     * as far as is known now (via the objKeys map).
     * The method matches the precomputed business keys of the object to the JDO.
     *
     * @param storageExtent StorageExtent
     * @param objKeys Map : contains key name/object pairs.
     * @return boolean
     */
    public boolean sameJdo(StorageExtent storageExtent, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Two match rules. Under the first, name and parent must both be present in the keys and
        // equal the record's latest values; under the second, managed system name alone must
        // match. Either rule suffices. findLatestValue prefers a value queued in the update map
        // over the stored field. Example: keys name disk0 and parent P match a record with pending
        // name disk0 and parent P; keys without a parent fall through to the managed-system-name
        // rule.
        boolean notSame = false ;

        if (!notSame) {


                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name") ;
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) {


                if (objKeys.get("parentStorageExtent") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent") ;
                    // The key map calls this value parentStorageExtent, while the update map knows
                    // it as parent; both refer to the same field.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
                    if ( !jdoCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) return true ;

        // Reset so the second rule starts fresh.
        notSame = false ;
        
        if (!notSame) {


                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName") ;
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true ;
                }
        }
        
        if (!notSame) return true ;

        return false ;
    }

    /**
     * Returns true if this JDO represents the same business object as 'storageExtent'
     * as far as is known now. 
     * The method computes the business keys of the object and tries to match them to the
     * JDO. A key that is not set on the object is treated as a mismatch.
     * 
     * @param storageExtent StorageExtent
     * @return boolean
     */
    public boolean sameJdoTest(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Same two rules as sameJdo but computed from the object directly: strings are passed
        // through purifyString with 192, and the parent is resolved with
        // ComputerSystemJdo.findJdo. An attribute the object lacks leaves the result unchanged, so
        // an object with none of the three matches on the first rule, while a read failure counts
        // as a mismatch. Each mismatch is logged with a new Exception to capture a stack trace.
        boolean notSame = false ;

        if (!notSame) {
            try {
                if (storageExtent.hasName()) {
                    String objVal = purifyString(storageExtent.getName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                         new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
                            jdoVal,
                            objVal
                            }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "name"}), new Exception());
                notSame = true;
            }
        }
        
        try {
	        // The parent is compared only when the name step did not already mismatch.
	        if (!notSame && storageExtent.hasParent()) {
	            // Resolving the parent may throw MissingKeyException, which leaves this method.
	            BaseJdo objVal = ComputerSystemJdo.findJdo(storageExtent.getParent(), ctx, updateMap) ;
	            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
	            if ( !jdoCompare(objVal , jdoVal) ) {
	                notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                     new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
	                    jdoVal,
	                    objVal
                        }), new Exception());
                }
	        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
    		     "parent"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) return true ;

        notSame = false ;
        
        if (!notSame) {
            try {
                if (storageExtent.hasManagedSystemName()) {
                    String objVal = purifyString(storageExtent.getManagedSystemName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal , jdoVal) ) {
                        notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                         new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent",
                            jdoVal,
                            objVal
                            }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) return true ;
        
        return false ;
    }

    /**
     * Returns a Map of unique keys. Walks through the source object and computes
     * the keys based on values.
     * 
     * @param storageExtent StorageExtent
     * @return Map
     */
    public static Map getJdoKeys(StorageExtent storageExtent, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Only attributes the object has become keys; each one that cannot be read is logged and
        // left out.
        Map keys = new HashMap(13) ;

            try {


                    if (storageExtent.hasName()) {
                        // Purified with 192, as updateJdoByObj does to the name before queuing it,
                        // so the key compares against values processed the same way.
                        keys.put("name", purifyString(storageExtent.getName(), 192)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "name"}), new Exception());
            }
            try {


                    if (storageExtent.hasParent()) {
                        // The parent key holds the parent record found by business key, possibly
                        // null; sameJdo treats a null value like a missing key.
                        keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(storageExtent.getParent(), ctx, updateMap)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "parent"}), new Exception());
            }
            catch (MissingKeyException mkex) {
                // A parent without a usable key is only logged, and the parent key stays out of
                // the map.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {


                    if (storageExtent.hasManagedSystemName()) {
                        keys.put("managedSystemName", purifyString(storageExtent.getManagedSystemName(), 192)) ;
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.StorageExtent",
                                  "managedSystemName"}), new Exception());
            }

        return keys ;
    }

    /**
     * Looser match used when comparing collections: equal non-null names, or failing that, equal
     * non-null managed system names. Example: both named disk0 gives true; a null name on one side
     * with equal managed system names also gives true; a null argument gives false.
     */
    public boolean similarJdo(StorageExtentJdo storageExtentJdo)
    {
        if (storageExtentJdo == null) return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
                  if (jdoGetname_(this) != null && jdoGetname_(storageExtentJdo) != null) {
                    if ( !jdoGetname_(this).equals(jdoGetname_(storageExtentJdo)) ) {
                      notSimilar = true ;
                    }
                  }
                  else {
                    notSimilar = true;
                  }
        }

        if (!notSimilar) return true;

        notSimilar = false;

        if (!notSimilar)
        {
                  if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(storageExtentJdo) != null) {
                    if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(storageExtentJdo)) ) {
                      notSimilar = true ;
                    }
                  }
                  else {
                    notSimilar = true;
                  }
        }

        if (!notSimilar) return true;

        return false ;
    }

  /**
   * Copies the attributes of an incoming storage extent into the update map,
   * applying BiDi normalization and data source prioritization to each one.
   */
  public void updateJdoByObj(StorageExtent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    
    // Shared with every other record updated in this persist. Each written attribute is recorded
    // here under its lower-cased name with the incoming data-source id.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    // The class-name list handed to each prioritization check; this model class name is appended
    // on each call.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.dev.StorageExtent");
       
    Guid mssGuid = ctx.getMssGuid();
    // Placeholder data-source id used when no prioritization component is present.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // apc_ is the prioritization component. Without it every attribute is written and no stored
    // priority data is parsed.
    if (apc_!=null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // The object was already handled in this persist, so returning avoids repeating its updates.
    // No update is queued before this check.
    if (processedObjs.contains(obj)) {
      return;
    }
    
    try {
    
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    
    // A format already stored on this record takes precedence over the object's and the context's.
    if (this.hasBidiFormat())
    {
    	bidiFormat = this.getBidiFormat();
    }
    
    if (obj.hasBidiFlag())
    {
      // The flag is read from the incoming object, not from this record.
      int bidiFlag = obj.getBidiFlag();
      // Flag 2 ends the lookup and uses the object's own format only when the record has none.
      if (bidiFlag == 2)
      {
      	endLookup = true;
      	
      	if (bidiFormat == null && obj.hasBidiFormat())
        {
          bidiFormat = obj.getBidiFormat();
        }
      }
      else if (bidiFlag == 1)
      {
      	// Flag 1 ends the lookup and, when the record has no format, detects one from the object's
      	// contents.
      	endLookup = true;
      	
      	if (bidiFormat == null)
      	{
          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
      }
      else if (bidiFlag == 3 || bidiFlag == 4)
      {
      	// Flags 3 and 4 end the lookup and switch normalization off for this whole call.
      	endLookup = true;
      	bidiTransform= false;
      }
    }
    
    // wenn die Info aus dem Objekt nicht zum Ziel fuehrt kann in der Kontext
    // geschaut werden
    if (!endLookup)
    {
    	// Example: with no flag on the object, no stored format and context format F, the result
    	// is format F with normalization on.
    	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    	
    	if (ctxBidiFormat == null)
    	{
    		// With no format in the context either, normalization stays off for every attribute in
    		// this call.
    		bidiTransform = false;
    	}
    	else
    	{
    		if (bidiFormat == null)
    		{
    		  bidiFormat = ctxBidiFormat;
    		}
    	}
    }
    
    // The resolved format is written back onto the incoming object, or cleared when it fails
    // verification, so the bidiFormat attribute handled near the end carries this value.
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
    	obj.setBidiFormat(bidiFormat);
    }
    else
    {
    	obj.setBidiFormat(null);
    }
    
    //parent
    try {

      // persistJdo persists the parent before calling here, so findJdo finds it in the update map.
      // The parent update skips prioritization and is not recorded in attrsThatWereSet.
      if (obj.hasParent()) {
        ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if (parentJdo != null) {            
          updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // name
    try {
      if (obj.hasName()) {
        // Pattern for string attributes: purify, normalize when enabled, ask prioritization, then
        // queue and record. Example: for managedSystemName the recorded key is managedsystemname
        // with the incoming data-source id.
        String strVal = purifyString(obj.getName(), 192);
                
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of name");
          // Normalization receives the attribute name, the model class name from getClassName and
          // the resolved format.
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          // A false result from prioritization leaves the stored value untouched and records
          // nothing for this attribute.
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          String tmp = "name";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // managedSystemName
    try {
      if (obj.hasManagedSystemName()) {
        String strVal = purifyString(obj.getManagedSystemName(), 192);
                
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of managedSystemName");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          String tmp = "managedSystemName";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // initially mark the processed obj
    processedObjs.add(obj);
    
    // controller
    try {

      // The object is marked processed just before related objects are persisted, after parent,
      // name and managed system name were queued. A related object that leads back here therefore
      // returns at the processed check instead of recursing.
      if (obj.hasController()) {

        BaseJdo bj = null;
        try {
          // The controller is persisted even when prioritization later refuses the reference, so
          // its own record is still created or updated.
          bj = (ProtocolControllerJdo) persistOther(obj.getController(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          throw ex1;
        }

        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "controller");
        }
        if (shouldWrite) {
          // The reference update carries the Accesses relation class with flag true, while
          // realizedBy below passes no relation class.
          updateMap.add(this, new JdoObjectUpdate(this, "controller", bj, false, Accesses.class, true));
          String tmp = "controller";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // realizedBy
    try {

      if (obj.hasRealizedBy()) {

        BaseJdo bj = null;
        try {
          bj = (RealizesExtentJdo) persistOther(obj.getRealizedBy(), guidMap, ctx,
              processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          throw ex1;
        }

        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "realizedBy");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoObjectUpdate(this, "realizedBy", bj, false, null, false));
          String tmp = "realizedBy";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // blockSize
    try {
      if (obj.hasBlockSize()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "blockSize");
        }
        if (shouldWrite) {
          // Numeric attributes skip purification and normalization; the value is boxed for the
          // update.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "blockSize", new Long(obj.getBlockSize())));
          String tmp = "blockSize";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // capacity
    try {
      if (obj.hasCapacity()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new Long(obj.getCapacity())));
          String tmp = "capacity";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // deviceID
    try {
      if (obj.hasDeviceID()) {
        String strVal = purifyString(obj.getDeviceID(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of deviceID");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deviceID", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deviceID");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "deviceID", strVal));
          String tmp = "deviceID";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // basedOn

    try {

      if (obj.hasBasedOn()) {

        // Every non-null element is persisted through persistOther and its record collected; null
        // elements are skipped with a warning.
        BasedOnExtent[] array = obj.getBasedOn();
        List newSet = new Vector();

        if (array != null) {

          for (int i = 0; i < array.length; i++) {
            
            if (array[i] == null) {
              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent"}));
              continue;
            }
            
            // find JDO counterpart or build a new one
            try {
              BaseJdo bj;
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              // The cast requires persistOther to return a BasedOnExtentJdo for each element.
              newSet.add((BasedOnExtentJdo) bj);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
          }
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "basedOn");
        }
        if (shouldWrite) {
          // The whole collection is replaced by the collected records, so an array holding only
          // nulls queues an empty collection.
          updateMap.add(this, new JdoArrayUpdate(this, "basedOn", newSet.toArray(new BasedOnExtent[0]), false, null, false));
          String tmp = "basedOn";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // virtual

    try {

      // Virtual and the numeric attributes below follow the prioritize, queue and record steps
      // without purification.
      if (obj.hasVirtual()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtual");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "virtual", new Boolean(obj.getVirtual())));
          String tmp = "virtual";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // numOfBlocks
    try {
      if (obj.hasNumOfBlocks()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numOfBlocks");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "numOfBlocks", new Long(obj.getNumOfBlocks())));
          String tmp = "numOfBlocks";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // freeSpace
	try {
      if (obj.hasFreeSpace()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "freeSpace");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "freeSpace", new Long(obj.getFreeSpace())));
          String tmp = "freeSpace";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // roles
    try {
      if (obj.hasRoles()) {
        Role[] array = obj.getRoles();
        List newSet = new Vector();

        if (array != null) {
          for (int i = 0; i < array.length; i++) {

            if (array[i] == null) {
              log_.
                  warning(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.W.15",
                new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
              continue;
            }

            // find JDO counterpart or build a new one
            BaseJdo bj;
            try {
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              // Each persisted role must come back as a RoleJdo.
              newSet.add((RoleJdo) bj);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
          }
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
        }
        if (shouldWrite) {
          // Roles are written with the ControlsAccess relation class and flag true.
          updateMap.add(this, 
                  new JdoArrayUpdate(this, 
                  "roles", 
                  newSet.toArray(new Role[0]), 
                  false, 
                  ControlsAccess.class, 
                  true));
          String tmp = "roles";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // objectType
    try {
      if (obj.hasObjectType()) {
        // Object type is written whenever present, without prioritization, and is not recorded in
        // attrsThatWereSet.
        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // extendedAttributes
    try {
      if (obj.hasExtendedAttributes()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
        }
        
        byte[] newByte = new byte[1];
        if (shouldWrite) {
          // The incoming array is cloned before queuing, so later changes to the object's array do
          // not alter the queued value.
          newByte = (byte[])obj.getExtendedAttributes().clone();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
          String tmp = "extendedAttributes";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // bidiFlag - set the flag back again

    	
    obj.setBidiFlag(3);
    	
    // The incoming object's flag has just been set to 3, the value that switches normalization
    // off, so the record stores 3 whenever prioritization allows this write.
    try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if (apc_!=null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    
    
    // description
    try {
      if (obj.hasDescription()) {
        // Descriptions use purifyBlob instead of purifyString, with no length argument.
        String strVal = purifyBlob(obj.getDescription());
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of description");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          String tmp = "description";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // cmdbSource
    try {
      if (obj.hasCmdbSource()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
        }
        if (shouldWrite) {
          // The source GUID goes through JdoGuidUpdate in string form.
          updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
          String tmp = "cmdbSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // cdmSource
    try {
      if (obj.hasCDMSource()) {
        String strVal = purifyString(obj.getCDMSource(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of CDMSource");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          String tmp = "CDMSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // adminState

    try {

      if (obj.hasAdminState()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          String tmp = "adminState";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // sourceToken
    try {
      if (obj.hasSourceToken()) {
        // The token stored on the record is the purified and possibly normalized one, while
        // persistJdo keeps the raw token from the object in the source-token map.
        String strVal = purifyString(obj.getSourceToken(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of sourceToken");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          String tmp = "sourceToken";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // contextIp
    try {
      if (obj.hasContextIp()) {
        String strVal = purifyString(obj.getContextIp(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of contextIp");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          String tmp = "contextIp";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // label
    try {
    	if (obj.hasLabel())
    	{
    		String strVal = purifyString(obj.getLabel(), 192);
                
    		if (bidiTransform)
    		{
    	        log_.debug("BiDi Transf of label");
    	        
    	        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
    		}
    		
    		boolean shouldWrite = true;
    		
    		if (apc_!=null)
    		{
    			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
    		}
    		
    		if (shouldWrite)
    		{
    			updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
    			String tmp = "label";
    			tmp = tmp.toLowerCase();
    			Integer tmpInt = new Integer(incomingDataSourceId);
    			attrsThatWereSet.put(tmp, tmpInt);
    	  }
    	}
    } catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // bidiFormat
    try {
    	if (obj.hasBidiFormat())
    	{
    		// Reads the format set on the object at the start of this method, not necessarily the
    		// one originally supplied.
    		String strVal = purifyString(obj.getBidiFormat(), 192);
                
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of bidiFormat");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
            }
    		
    		boolean shouldWrite = true;
    		
    		if (apc_!=null)
    		{
    			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
    		}
    		
    		if (shouldWrite)
    		{
    			updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
    			String tmp = "bidiFormat";
    			tmp = tmp.toLowerCase();
    			Integer tmpInt = new Integer(incomingDataSourceId);
    			attrsThatWereSet.put(tmp, tmpInt);
            }
      }
    } catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
        
    //**********************************************
    // lastModifiedTime: set the current time
    try {
        
        // When the context asks for it, the current time is queued and recorded under
        // lastModifiedTime in its original case, with the time as a string instead of a
        // data-source id.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
        
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    //******************************************************
    // refactor attrPrios-String after all attributes are processed
    try {
      // Runs last because the priority string is built from everything recorded in
      // attrsThatWereSet above. A null result queues nothing, and a failure is only logged.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        String attrPriosTmp = null;
        if(apc_!=null){
          attrPriosTmp=apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
        }
        if(attrPriosTmp != null){
          updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
    } catch (Exception ex) {
      String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
      errorMsg += " attrPrios";
      log_.error(errorMsg, ex);
    }
    //**********************************************
    
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged; any other failure
      // becomes MissingKeyException, so callers see only the two declared types.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

	/**
	 * Copies this record's values into a record of this class during a morph. Only non-null values
	 * are copied, through the static setters so the destination's state manager sees them. Key,
	 * version, run, priority, deleted flag and priority string keep whatever the destination
	 * already holds.
	 */
	public void copyJdo(BaseJdo destinationJdo1, JdoUpdateMap updateMap) {
        // A destination of any other class is refused with an error log, and nothing is copied.
        if ( !(destinationJdo1 instanceof StorageExtentJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        StorageExtentJdo destinationJdo = (StorageExtentJdo)destinationJdo1;
        // The parent goes through checkForMorphTarget, so if the parent record is itself being
        // morphed, the copy points at its replacement.
        try {
            //copying the one to one mapping
            if( jdoGetparentStorageExtent_(this) != null )
            	jdoSetparentStorageExtent_(destinationJdo,
               		(ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentStorageExtent_(this)));
            //copying attributes
            if (jdoGetname_(this) != null)
                jdoSetname_(destinationJdo, jdoGetname_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(destinationJdo, jdoGetmanagedSystemName_(this));
            if (jdoGetcontroller_(this) != null)
                jdoSetcontroller_(destinationJdo, jdoGetcontroller_(this));
            if (jdoGetrealizedBy_(this) != null)
                jdoSetrealizedBy_(destinationJdo, jdoGetrealizedBy_(this));
            if (jdoGetblockSize_(this) != null)
                jdoSetblockSize_(destinationJdo, jdoGetblockSize_(this));
            if (jdoGetcapacity_(this) != null)
                jdoSetcapacity_(destinationJdo, jdoGetcapacity_(this));
            if (jdoGetdeviceID_(this) != null)
                jdoSetdeviceID_(destinationJdo, jdoGetdeviceID_(this));
            if (jdoGetbasedOn_(this) != null)
                jdoSetbasedOn_(destinationJdo, jdoGetbasedOn_(this));
            if (jdoGetvirtual_(this) != null)
                jdoSetvirtual_(destinationJdo, jdoGetvirtual_(this));
            if (jdoGetnumOfBlocks_(this) != null)
                jdoSetnumOfBlocks_(destinationJdo, jdoGetnumOfBlocks_(this));
            if (jdoGetfreeSpace_(this) != null)
                jdoSetfreeSpace_(destinationJdo, jdoGetfreeSpace_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(destinationJdo, jdoGetroles_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(destinationJdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(destinationJdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(destinationJdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(destinationJdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(destinationJdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(destinationJdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(destinationJdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(destinationJdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(destinationJdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(destinationJdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(destinationJdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(destinationJdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(destinationJdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(destinationJdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(destinationJdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(destinationJdo, jdoGetlastModifiedTime_(this));
        } catch (Exception e1) {
            // A failure part-way leaves the values copied so far in place and is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e1 );
        }
    }
    
    /**
     * Remove Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void removeJdoRefs(TopologyActionContext cxt) {
    }
    
    /**
     * Remove Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void removeJdoRefs(TopologyActionContext cxt, java.util.Set removing) throws AttributeNotSetException {
    }
    
    /**
     * Delete Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void deleteJdoRefs(TopologyActionContext cxt) {
    }
    
    /**
     * Delete Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void deleteJdoRefs(TopologyActionContext cxt, java.util.Set removing) throws AttributeNotSetException  {
    }

    /**
     * Restore Jdo reference via JDO objects and attributes 
     * 
     * @param cxt
     */
    public void restoreJdo(TopologyActionContext cxt) {
        // Revives the record by clearing its deleted flag and nothing more.
        undelete();
    }

    /**
     * Compare the content, starting with an empty reference map
     * @param obj the jdo to compare
     * @param includeDynamic passed on to the full comparison
     * @param includeDeep passed on to the full comparison
     * @return the comparison results
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep ) {
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	public ObjectCompareResults compareJdo(BaseJdo obj,
			boolean compareDynamic, boolean compareDeep, TwoDimensionalMap hm) {

		// The pair map stops endless recursion through references that lead back to a pair already
		// being compared; a repeat yields a result with no differences.
		if (hm.get(this, obj) != null) {
			return new ObjectCompareResults(this, obj);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// Registered before any field is compared, so a cycle back to this pair ends at the check
		// above.
		hm.put(this, obj, results);

		StorageExtentJdo objJdo;
		try {
			// A record of another class yields a result with no differences.
			objJdo = (StorageExtentJdo) obj;
		} catch (Exception ex) {
			// not a StorageExtentJdo, nothing further to compare
			return results;
		}

		//
		// simple compare
		//

		// controller

		if ((this.jdoGetcontroller_(this) == null && objJdo
				.jdoGetcontroller_(objJdo) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
			results.addNestedResults(
					"controller",
					new ObjectCompareResults(null, objJdo
							.jdoGetcontroller_(objJdo)));
		} else if (this.jdoGetcontroller_(this) != null
				&& objJdo.jdoGetcontroller_(objJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
			results.addNestedResults(
					"controller",
					new ObjectCompareResults(this.jdoGetcontroller_(this),
							null));
		} else if (!(this.jdoGetcontroller_(this) == null && objJdo
				.jdoGetcontroller_(objJdo) == null)) {
			// Both sides hold a controller, so it is compared recursively with the same pair map,
			// and only a non-empty result is kept.
			ObjectCompareResults tempResults = this.jdoGetcontroller_(this)
					.compareJdo(objJdo.jdoGetcontroller_(objJdo),
							compareDynamic, compareDeep, hm);
			if (!tempResults.isEmpty()) {
				results.addNestedResults("controller", tempResults);
			}
		}

		// realizedBy

		if ((this.jdoGetrealizedBy_(this) == null && objJdo
				.jdoGetrealizedBy_(objJdo) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
			results.addNestedResults(
					"realizedBy",
					new ObjectCompareResults(null, objJdo
							.jdoGetrealizedBy_(objJdo)));
		} else if (this.jdoGetrealizedBy_(this) != null
				&& objJdo.jdoGetrealizedBy_(objJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
			results.addNestedResults(
					"realizedBy",
					new ObjectCompareResults(this
							.jdoGetrealizedBy_(this), null));
		} else if (!(this.jdoGetrealizedBy_(this) == null && objJdo
				.jdoGetrealizedBy_(objJdo) == null)) {
			ObjectCompareResults tempResults = this.jdoGetrealizedBy_(this)
					.compareJdo(objJdo.jdoGetrealizedBy_(objJdo),
							compareDynamic, compareDeep, hm);
			if (!tempResults.isEmpty()) {
				results.addNestedResults("realizedBy", tempResults);
			}
		}

		// blockSize

		if (this.jdoGetblockSize_(this) != null
				|| objJdo.jdoGetblockSize_(objJdo) != null) {
			// Value fields follow one pattern: skipped when both are null, reported with null on
			// the missing side when one is null, and reported with both values when equals fails.
			if (this.jdoGetblockSize_(this) == null) {
				results.addNestedResults("blockSize",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetblockSize_(objJdo)));
			} else if (objJdo.jdoGetblockSize_(objJdo) == null) {
				results
						.addNestedResults(
								"blockSize",
								new PrimitiveCompareResults(this
										.jdoGetblockSize_(this), null));
			} else if (!this.jdoGetblockSize_(this).equals(
					objJdo.jdoGetblockSize_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = blockSize");
				results.addNestedResults("blockSize",
						new PrimitiveCompareResults(this
								.jdoGetblockSize_(this), objJdo
								.jdoGetblockSize_(objJdo)));
			}
		}

		// capacity

		if (this.jdoGetcapacity_(this) != null
				|| objJdo.jdoGetcapacity_(objJdo) != null) {
			if (this.jdoGetcapacity_(this) == null) {
				results.addNestedResults("capacity",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcapacity_(objJdo)));
			} else if (objJdo.jdoGetcapacity_(objJdo) == null) {
				results.addNestedResults("capacity",
						new PrimitiveCompareResults(this
								.jdoGetcapacity_(this), null));
			} else if (!this.jdoGetcapacity_(this).equals(
					objJdo.jdoGetcapacity_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = capacity");
				results.addNestedResults(
						"capacity",
						new PrimitiveCompareResults(this
								.jdoGetcapacity_(this), objJdo
								.jdoGetcapacity_(objJdo)));
			}
		}

		// name

		if (this.jdoGetname_(this) != null
				|| objJdo.jdoGetname_(objJdo) != null) {
			if (this.jdoGetname_(this) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetname_(objJdo)));
			} else if (objJdo.jdoGetname_(objJdo) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), null));
			} else if (!this.jdoGetname_(this).equals(
					objJdo.jdoGetname_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(this.jdoGetname_(this),
								objJdo.jdoGetname_(objJdo)));
			}
		}

		// deviceID

		if (this.jdoGetdeviceID_(this) != null
				|| objJdo.jdoGetdeviceID_(objJdo) != null) {
			if (this.jdoGetdeviceID_(this) == null) {
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetdeviceID_(objJdo)));
			} else if (objJdo.jdoGetdeviceID_(objJdo) == null) {
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(this
								.jdoGetdeviceID_(this), null));
			} else if (!this.jdoGetdeviceID_(this).equals(
					objJdo.jdoGetdeviceID_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = deviceID");
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(this
								.jdoGetdeviceID_(this), objJdo
								.jdoGetdeviceID_(objJdo)));
			}
		}

		// basedOn

		ArrayCompareResults x8 = new ArrayCompareResults();
		// Collection elements are matched by similarJdo, not by position or equality.
		Collection ix8c1 = this.jdoGetbasedOn_(this);
		Collection ix8c2 = objJdo.jdoGetbasedOn_(objJdo);
		// match items both ways as soon as either side has any
		if (ix8c1 != null && ix8c1.size() != 0 || ix8c2 != null
				&& ix8c2.size() != 0) {
			if (ix8c1 != null) {
				for (Iterator i8i1 = ix8c1.iterator(); i8i1.hasNext();) {
					BasedOnExtentJdo i8i11 = (BasedOnExtentJdo) i8i1
							.next();
					boolean matchFound8 = false;
					if (ix8c2 != null) {
						for (Iterator i8i2 = ix8c2.iterator(); i8i2
								.hasNext();) {
							BasedOnExtentJdo i8i21 = (BasedOnExtentJdo) i8i2
									.next();
							// The first similar right-hand element is deep-compared and ends the
							// inner search; its differences are kept only when non-empty.
							if (i8i11.similarJdo(i8i21)) {
								ObjectCompareResults tempResults = i8i11
										.compareJdo(i8i21,
												compareDynamic,
												compareDeep, hm);
								if (!tempResults.isEmpty()) {
									x8.addNestedResultsMatch(tempResults);
								}
								matchFound8 = true;
								break;
							}
						} // loop list 2
					} // if ix8c2 null

					if (!matchFound8) {
						// i8i11 was not found in ix8c2
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, left missing");
						x8
								.addNestedResultsLeft(new ObjectCompareResults(
										i8i11, null));
					}
				} // loop i1
			} // if ix8c1 null

			// The second pass only checks presence, so pairs already deep-compared are not
			// compared again. Example: left [A, B] and right [A2, C] with A similar to A2 give a
			// nested comparison of A and A2, B as left missing and C as right missing.
			if (ix8c2 != null) {
				for (Iterator i8i1 = ix8c2.iterator(); i8i1.hasNext();) {
					BasedOnExtentJdo i8i11 = (BasedOnExtentJdo) i8i1
							.next();
					boolean matchFound8 = false;

					if (ix8c1 != null) {
						for (Iterator i8i2 = ix8c1.iterator(); i8i2
								.hasNext();) {
							BasedOnExtentJdo i8i21 = (BasedOnExtentJdo) i8i2
									.next();
							if (i8i11.similarJdo(i8i21)) {
								matchFound8 = true;
								break;
							}
						} // loop list 2
					} // if ix8c1 null

					if (!matchFound8) {
						// i8i11 was not found in ix8c1
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, right missing");
						x8
								.addNestedResultsRight(new ObjectCompareResults(
										null, i8i11));
					}
				} // loop i8i1
			} // if ix8c2 null
		}
		// The collection entry is added only when something differed.
		if (!x8.isEmpty()) {
			results.addNestedResults("basedOn", x8);
		}

		// virtual

		if (this.jdoGetvirtual_(this) != null
				|| objJdo.jdoGetvirtual_(objJdo) != null) {
			if (this.jdoGetvirtual_(this) == null) {
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetvirtual_(objJdo)));
			} else if (objJdo.jdoGetvirtual_(objJdo) == null) {
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(this
								.jdoGetvirtual_(this), null));
			} else if (!this.jdoGetvirtual_(this).equals(
					objJdo.jdoGetvirtual_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = virtual");
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(this
								.jdoGetvirtual_(this), objJdo
								.jdoGetvirtual_(objJdo)));
			}
		}

		// numOfBlocks

		if (this.jdoGetnumOfBlocks_(this) != null
				|| objJdo.jdoGetnumOfBlocks_(objJdo) != null) {
			if (this.jdoGetnumOfBlocks_(this) == null) {
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetnumOfBlocks_(objJdo)));
			} else if (objJdo.jdoGetnumOfBlocks_(objJdo) == null) {
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(this
								.jdoGetnumOfBlocks_(this), null));
			} else if (!this.jdoGetnumOfBlocks_(this).equals(
					objJdo.jdoGetnumOfBlocks_(objJdo))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = numOfBlocks");
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(this
								.jdoGetnumOfBlocks_(this), objJdo
								.jdoGetnumOfBlocks_(objJdo)));
			}
		}

		// freeSpace

		if (this.jdoGetfreeSpace_(this) != null
				|| objJdo.jdoGetfreeSpace_(objJdo) != null) {
			if (this.jdoGetfreeSpace_(this) == null) {
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetfreeSpace_(objJdo)));
			} else if (objJdo.jdoGetfreeSpace_(objJdo) == null) {
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(this
								.jdoGetfreeSpace_(this), null));
			} else if (!this.jdoGetfreeSpace_(this).equals(
					objJdo.jdoGetfreeSpace_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = freeSpace");
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(this
								.jdoGetfreeSpace_(this), objJdo
								.jdoGetfreeSpace_(objJdo)));
			}
		}

		// roles

		ArrayCompareResults x18 = new ArrayCompareResults();
		// Roles use the same two-pass matching as basedOn.
		Collection ix18c1 = this.jdoGetroles_(this);
		Collection ix18c2 = objJdo.jdoGetroles_(objJdo);
		// match items both ways as soon as either side has any
		if (ix18c1 != null && ix18c1.size() != 0 || ix18c2 != null
				&& ix18c2.size() != 0) {
			if (ix18c1 != null) {
				for (Iterator i18i1 = ix18c1.iterator(); i18i1
						.hasNext();) {
					RoleJdo i18i11 = (RoleJdo) i18i1.next();
					boolean matchFound18 = false;
					if (ix18c2 != null) {
						for (Iterator i18i2 = ix18c2.iterator(); i18i2
								.hasNext();) {
							RoleJdo i18i21 = (RoleJdo) i18i2.next();
							if (i18i11.similarJdo(i18i21)) {
								ObjectCompareResults tempResults = i18i11
										.compareJdo(i18i21,
												compareDynamic,
												compareDeep, hm);
								if (!tempResults.isEmpty()) {
									x18.addNestedResultsMatch(tempResults);
								}
								matchFound18 = true;
								break;
							}
						} // loop list 2
					} // if ix18c2 null

					if (!matchFound18) {
						// i18i11 was not found in ix18c2
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, left missing");
						x18
								.addNestedResultsLeft(new ObjectCompareResults(
										i18i11, null));
					}
				} // loop i1
			} // if ix18c1 null

			if (ix18c2 != null) {
				for (Iterator i18i1 = ix18c2.iterator(); i18i1
						.hasNext();) {
					RoleJdo i18i11 = (RoleJdo) i18i1.next();
					boolean matchFound18 = false;

					if (ix18c1 != null) {
						for (Iterator i18i2 = ix18c1.iterator(); i18i2
								.hasNext();) {
							RoleJdo i18i21 = (RoleJdo) i18i2.next();
							if (i18i11.similarJdo(i18i21)) {
								matchFound18 = true;
								break;
							}
						} // loop list 2
					} // if ix18c1 null

					if (!matchFound18) {
						// i18i11 was not found in ix18c1
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, right missing");
						x18
								.addNestedResultsRight(new ObjectCompareResults(
										null, i18i11));
					}
				} // loop i18i1
			} // if ix18c2 null
		}
		if (!x18.isEmpty()) {
			results.addNestedResults("roles", x18);
		}

		// managedSystemName

		if (this.jdoGetmanagedSystemName_(this) != null
				|| objJdo.jdoGetmanagedSystemName_(objJdo) != null) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetmanagedSystemName_(objJdo)));
			} else if (objJdo.jdoGetmanagedSystemName_(objJdo) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(
					objJdo.jdoGetmanagedSystemName_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), objJdo
								.jdoGetmanagedSystemName_(objJdo)));
			}
		}

		// bidiFlag

		if (this.jdoGetbidiFlag_(this) != null
				|| objJdo.jdoGetbidiFlag_(objJdo) != null) {
			if (this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetbidiFlag_(objJdo)));
			} else if (objJdo.jdoGetbidiFlag_(objJdo) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(
					objJdo.jdoGetbidiFlag_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), objJdo
								.jdoGetbidiFlag_(objJdo)));
			}
		}

		// lastModifiedBy

		if (this.jdoGetlastModifiedBy_(this) != null
				|| objJdo.jdoGetlastModifiedBy_(objJdo) != null) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlastModifiedBy_(objJdo)));
			} else if (objJdo.jdoGetlastModifiedBy_(objJdo) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(
					objJdo.jdoGetlastModifiedBy_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), objJdo
								.jdoGetlastModifiedBy_(objJdo)));
			}
		}

		// description

		if (this.jdoGetdescription_(this) != null
				|| objJdo.jdoGetdescription_(objJdo) != null) {
			if (this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetdescription_(objJdo)));
			} else if (objJdo.jdoGetdescription_(objJdo) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(
					objJdo.jdoGetdescription_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), objJdo
								.jdoGetdescription_(objJdo)));
			}
		}

		// cmdbSource

		if (this.jdoGetcmdbSource_(this) != null
				|| objJdo.jdoGetcmdbSource_(objJdo) != null) {
			if (this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcmdbSource_(objJdo)));
			} else if (objJdo.jdoGetcmdbSource_(objJdo) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(
					objJdo.jdoGetcmdbSource_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), objJdo
								.jdoGetcmdbSource_(objJdo)));
			}
		}

		// createdBy

		if (this.jdoGetcreatedBy_(this) != null
				|| objJdo.jdoGetcreatedBy_(objJdo) != null) {
			if (this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcreatedBy_(objJdo)));
			} else if (objJdo.jdoGetcreatedBy_(objJdo) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(
					objJdo.jdoGetcreatedBy_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), objJdo
								.jdoGetcreatedBy_(objJdo)));
			}
		}

		// guid

		if (this.jdoGetguid_(this) != null
				|| objJdo.jdoGetguid_(objJdo) != null) {
			if (this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetguid_(objJdo)));
			} else if (objJdo.jdoGetguid_(objJdo) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(
					objJdo.jdoGetguid_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this.jdoGetguid_(this),
								objJdo.jdoGetguid_(objJdo)));
			}
		}

		// adminState

		if (this.jdoGetadminState_(this) != null
				|| objJdo.jdoGetadminState_(objJdo) != null) {
			if (this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetadminState_(objJdo)));
			} else if (objJdo.jdoGetadminState_(objJdo) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(
					objJdo.jdoGetadminState_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), objJdo
								.jdoGetadminState_(objJdo)));
			}
		}

		// sourceToken

		if (this.jdoGetsourceToken_(this) != null
				|| objJdo.jdoGetsourceToken_(objJdo) != null) {
			if (this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetsourceToken_(objJdo)));
			} else if (objJdo.jdoGetsourceToken_(objJdo) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(
					objJdo.jdoGetsourceToken_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), objJdo
								.jdoGetsourceToken_(objJdo)));
			}
		}

		// label

		if (this.jdoGetlabel_(this) != null
				|| objJdo.jdoGetlabel_(objJdo) != null) {
			if (this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlabel_(objJdo)));
			} else if (objJdo.jdoGetlabel_(objJdo) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(
					objJdo.jdoGetlabel_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(
								this.jdoGetlabel_(this), objJdo
										.jdoGetlabel_(objJdo)));
			}
		}

		// bidiFormat

		if (this.jdoGetbidiFormat_(this) != null
				|| objJdo.jdoGetbidiFormat_(objJdo) != null) {
			if (this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetbidiFormat_(objJdo)));
			} else if (objJdo.jdoGetbidiFormat_(objJdo) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(
					objJdo.jdoGetbidiFormat_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), objJdo
								.jdoGetbidiFormat_(objJdo)));
			}
		}

		// lastModifiedTime

		if (this.jdoGetlastModifiedTime_(this) != null
				|| objJdo.jdoGetlastModifiedTime_(objJdo) != null) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlastModifiedTime_(objJdo)));
			} else if (objJdo.jdoGetlastModifiedTime_(objJdo) == null) {
				results
						.addNestedResults(
								"lastModifiedTime",
								new PrimitiveCompareResults(this
										.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(
					objJdo.jdoGetlastModifiedTime_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), objJdo
								.jdoGetlastModifiedTime_(objJdo)));
			}
		}

		// Fields not compared here include parent, displayName, objectType, extendedAttributes,
		// CDMSource and contextIp, along with key, version, run, priority, deleted flag and
		// priority string.
		return results;
	}

  // Starts the merge comparison with a fresh reference map.
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    TwoDimensionalMap tdm = new TwoDimensionalMap();
    return compareJdoForMerge(o, includeDynamic, includeDeep, tdm);
  }

   /**
    * Compares this storage extent with another one during a merge, records
    * each difference found, and returns the collected comparison results.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
       boolean ignoreCreated, boolean fullCompare,
       TwoDimensionalMap alreadyCompared)
   {
      // If already compared, return a set of matching results
      if (alreadyCompared.get(this, obj)!=null)
         return new ObjectCompareResults(this, obj);
      
      // Create a comparison results object for this pair 
      // of objects.
      ObjectCompareResults results = 
          new ObjectCompareResults(this, obj);
      // As in compareJdo, the pair is registered before recursion, so cycles end at the check
      // above.
      alreadyCompared.put(this, obj, results);
      
      // Cast the object. If the cast cannot be made,
      // return at this point. This means the object is 
      // not an instance of the same class.
      StorageExtentJdo jdoObj;
      try
      {
         jdoObj = (StorageExtentJdo)obj;
      }
      catch(Exception e)
      {
         return results;
      }
      
      // Compare local attributes.
      
      
           {
               // Check is objects are both null
                if (jdoGetcontroller_(this)==null && jdoGetcontroller_(jdoObj)!=null)
                {
                   // Only the target object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
                   results.addNestedResults("controller", new ObjectCompareResults(null, jdoGetcontroller_(jdoObj)));
                }
                else if (jdoGetcontroller_(this)!=null && jdoGetcontroller_(jdoObj)==null)
                {
                   // Only the source object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
                   results.addNestedResults("controller", new ObjectCompareResults(jdoGetcontroller_(this), null));
                }
                else if (jdoGetcontroller_(this)!=null || jdoGetcontroller_(jdoObj)!=null)
                {
                   // Both source and target objects have values. Do a 
                   // recursive compare.

                   ObjectCompareResults nestedResults = jdoGetcontroller_(this).compareJdoForMerge(jdoGetcontroller_(jdoObj), ignoreCreated, fullCompare, alreadyCompared);
                   // References recurse through compareJdoForMerge, so nested records are compared
                   // under their merge rules too.
                   if (!nestedResults.isEmpty())
                      results.addNestedResults("controller", nestedResults);
                }
           }
           {
               // Check is objects are both null
                if (jdoGetrealizedBy_(this)==null && jdoGetrealizedBy_(jdoObj)!=null)
                {
                   // Only the target object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
                   results.addNestedResults("realizedBy", new ObjectCompareResults(null, jdoGetrealizedBy_(jdoObj)));
                }
                else if (jdoGetrealizedBy_(this)!=null && jdoGetrealizedBy_(jdoObj)==null)
                {
                   // Only the source object has a value

                   log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
                   results.addNestedResults("realizedBy", new ObjectCompareResults(jdoGetrealizedBy_(this), null));
                }
                else if (jdoGetrealizedBy_(this)!=null || jdoGetrealizedBy_(jdoObj)!=null)
                {
                   // Both source and target objects have values. Do a 
                   // recursive compare.

                   ObjectCompareResults nestedResults = jdoGetrealizedBy_(this).compareJdoForMerge(jdoGetrealizedBy_(jdoObj), ignoreCreated, fullCompare, alreadyCompared);
                   if (!nestedResults.isEmpty())
                      results.addNestedResults("realizedBy", nestedResults);
                }
           }
           {
               // Check is objects are both null
                if (jdoGetblockSize_(this)!=null || jdoGetblockSize_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetblockSize_(this)==null)
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(null, jdoGetblockSize_(jdoObj)));
                   else if (jdoGetblockSize_(jdoObj)==null)
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(jdoGetblockSize_(this), null));
                   else if (!jdoGetblockSize_(this).equals(jdoGetblockSize_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = blockSize");
                      results.addNestedResults("blockSize", new PrimitiveCompareResults(jdoGetblockSize_(this), jdoGetblockSize_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcapacity_(this)!=null || jdoGetcapacity_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcapacity_(this)==null)
                      results.addNestedResults("capacity", new PrimitiveCompareResults(null, jdoGetcapacity_(jdoObj)));
                   else if (jdoGetcapacity_(jdoObj)==null)
                      results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
                   else if (!jdoGetcapacity_(this).equals(jdoGetcapacity_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = capacity");
                      results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetname_(this)!=null || jdoGetname_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetname_(this)==null)
                      results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoObj)));
                   else if (jdoGetname_(jdoObj)==null)
                      results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                   else if (!jdoGetname_(this).equals(jdoGetname_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = name");
                      results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetdeviceID_(this)!=null || jdoGetdeviceID_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetdeviceID_(this)==null)
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(null, jdoGetdeviceID_(jdoObj)));
                   else if (jdoGetdeviceID_(jdoObj)==null)
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(jdoGetdeviceID_(this), null));
                   else if (!jdoGetdeviceID_(this).equals(jdoGetdeviceID_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = deviceID");
                      results.addNestedResults("deviceID", new PrimitiveCompareResults(jdoGetdeviceID_(this), jdoGetdeviceID_(jdoObj)));
                   }
                }
           }
           {
            // Same two-pass similarity matching as compareJdo; both flags are handed down
            // unchanged to nested comparisons.
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection restore = null;
            Collection restoreJdo = null;
            
            // Get the collections, and are either empty?
                    restore = jdoGetbasedOn_(this);
                    restoreJdo = jdoGetbasedOn_(jdoObj);

            if ((restore==null || restore.size()==0) && (restoreJdo==null || restoreJdo.size()==0))
            {

               // Both collections are empty, so we do nothing.

            }
            else
            {
               // At least one of the collections contains items

               // Walk the left collection
               if (restore!=null)
               {
                   // Iterate over first collection an compare each 
                   // item to each item in the other collection.

                  Iterator i1 = restore.iterator();
                  while(i1.hasNext())
                  {
                     boolean matched = false;

                     BasedOnExtentJdo obj1 = (BasedOnExtentJdo)i1.next();

                     // Check to see if an instance of this object 
                     // exists int he other collection.

                     if (restoreJdo!=null)
                        for(Iterator i2=restoreJdo.iterator();i2.hasNext();)
                        {
                           // Get the object from the other collection.

                           BasedOnExtentJdo obj2 = (BasedOnExtentJdo)i2.next();

                           // Do a similarity compare of the 
                           // objects

                           if (obj1.similarJdo(obj2))
                           {
                              matched=true;

                              // Do a deep compare of the object. This 
                              // compare looks more deeply into the 
                              // structure.

                              ObjectCompareResults nestedResults = 
                                  obj1.compareJdoForMerge(obj2, ignoreCreated, 
                                  fullCompare, alreadyCompared);

                              // Check to see if differences were found)
                              if (!nestedResults.isEmpty())
                                 arrayResults.addNestedResultsMatch(nestedResults);

                              break;
                           }
                        }

                     // Check to see if a match of the object was found.

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                     }
                  }
               }

               // Walk the right collection, reporting items that have
               // no similar item in the left collection.
               if (restoreJdo!=null)
               {
                  Iterator i2 = restoreJdo.iterator();
                  while(i2.hasNext())
                  {
                     boolean matched = false;

                     BasedOnExtentJdo obj2 = (BasedOnExtentJdo)i2.next();

                     if (restore!=null)
                        for(Iterator i1=restore.iterator();i1.hasNext();)
                        {
                           BasedOnExtentJdo obj1 = (BasedOnExtentJdo)i1.next();

                           if (obj2.similarJdo(obj1))
                           {
                              matched=true;
                              break;
                           }
                        }

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj2));
                     }
                  }
               }
                
               } // End of non-empty collections
              // Add results, if not empty
              if (!arrayResults.isEmpty())
                 results.addNestedResults("basedOn", arrayResults);
            
           }
           {
               // Check is objects are both null
                if (jdoGetvirtual_(this)!=null || jdoGetvirtual_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetvirtual_(this)==null)
                      results.addNestedResults("virtual", new PrimitiveCompareResults(null, jdoGetvirtual_(jdoObj)));
                   else if (jdoGetvirtual_(jdoObj)==null)
                      results.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), null));
                   else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = virtual");
                      results.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), jdoGetvirtual_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetnumOfBlocks_(this)!=null || jdoGetnumOfBlocks_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetnumOfBlocks_(this)==null)
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(null, jdoGetnumOfBlocks_(jdoObj)));
                   else if (jdoGetnumOfBlocks_(jdoObj)==null)
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(jdoGetnumOfBlocks_(this), null));
                   else if (!jdoGetnumOfBlocks_(this).equals(jdoGetnumOfBlocks_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = numOfBlocks");
                      results.addNestedResults("numOfBlocks", new PrimitiveCompareResults(jdoGetnumOfBlocks_(this), jdoGetnumOfBlocks_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetfreeSpace_(this)!=null || jdoGetfreeSpace_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetfreeSpace_(this)==null)
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(null, jdoGetfreeSpace_(jdoObj)));
                   else if (jdoGetfreeSpace_(jdoObj)==null)
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(jdoGetfreeSpace_(this), null));
                   else if (!jdoGetfreeSpace_(this).equals(jdoGetfreeSpace_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = freeSpace");
                      results.addNestedResults("freeSpace", new PrimitiveCompareResults(jdoGetfreeSpace_(this), jdoGetfreeSpace_(jdoObj)));
                   }
                }
           }
           {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection restore = null;
            Collection restoreJdo = null;
            
            // Get the collections, and are either empty?
                    restore = jdoGetroles_(this);
                    restoreJdo = jdoGetroles_(jdoObj);

            if ((restore==null || restore.size()==0) && (restoreJdo==null || restoreJdo.size()==0))
            {

               // Both collections are empty, so we do nothing.

            }
            else
            {
               // At least one of the collections contains items

               // Walk the left collection
               if (restore!=null)
               {
                   // Iterate over first collection an compare each 
                   // item to each item in the other collection.

                  Iterator i1 = restore.iterator();
                  while(i1.hasNext())
                  {
                     boolean matched = false;

                     RoleJdo obj1 = (RoleJdo)i1.next();

                     // Check to see if an instance of this object 
                     // exists int he other collection.

                     if (restoreJdo!=null)
                        for(Iterator i2=restoreJdo.iterator();i2.hasNext();)
                        {
                           // Get the object from the other collection.

                           RoleJdo obj2 = (RoleJdo)i2.next();

                           // Do a similarity compare of the 
                           // objects

                           if (obj1.similarJdo(obj2))
                           {
                              matched=true;

                              // Do a deep compare of the object. This 
                              // compare looks more deeply into the 
                              // structure.

                              ObjectCompareResults nestedResults = 
                                  obj1.compareJdoForMerge(obj2, ignoreCreated, 
                                  fullCompare, alreadyCompared);

                              // Check to see if differences were found)
                              if (!nestedResults.isEmpty())
                                 arrayResults.addNestedResultsMatch(nestedResults);

                              break;
                           }
                        }

                     // Check to see if a match of the object was found.

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                     }
                  }
               }

               // Walk the right collection, reporting items that have
               // no similar item in the left collection.
               if (restoreJdo!=null)
               {
                  Iterator i2 = restoreJdo.iterator();
                  while(i2.hasNext())
                  {
                     boolean matched = false;

                     RoleJdo obj2 = (RoleJdo)i2.next();

                     if (restore!=null)
                        for(Iterator i1=restore.iterator();i1.hasNext();)
                        {
                           RoleJdo obj1 = (RoleJdo)i1.next();

                           if (obj2.similarJdo(obj1))
                           {
                              matched=true;
                              break;
                           }
                        }

                     if (!matched)
                     {
                        // No match found in other array.

                         log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj2));
                     }
                  }
               }
                
               } // End of non-empty collections
              // Add results, if not empty
              if (!arrayResults.isEmpty())
                 results.addNestedResults("roles", arrayResults);
            
           }
           {
               // Check is objects are both null
                if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetmanagedSystemName_(this)==null)
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoObj)));
                   else if (jdoGetmanagedSystemName_(jdoObj)==null)
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                   else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = managedSystemName");
                      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetextendedAttributes_(this)==null)
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdoObj)));
                   else if (jdoGetextendedAttributes_(jdoObj)==null)
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
                   else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = extendedAttributes");
                      // Reached only when Arrays.equals finds different contents, so two distinct
                      // arrays holding the same bytes are not reported. Unlike compareJdo, the
                      // merge comparison includes this field.
                      results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetbidiFlag_(this)==null)
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
                   else if (jdoGetbidiFlag_(jdoObj)==null)
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                   else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFlag");
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlastModifiedBy_(this)==null)
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
                   else if (jdoGetlastModifiedBy_(jdoObj)==null)
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                   else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetdescription_(this)==null)
                      results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
                   else if (jdoGetdescription_(jdoObj)==null)
                      results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                   else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = description");
                      results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcmdbSource_(this)==null)
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
                   else if (jdoGetcmdbSource_(jdoObj)==null)
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                   else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetcreatedBy_(this)==null)
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
                   else if (jdoGetcreatedBy_(jdoObj)==null)
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                   else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetguid_(this)!=null || jdoGetguid_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetguid_(this)==null)
                      results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
                   else if (jdoGetguid_(jdoObj)==null)
                      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                   else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = guid");
                      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetadminState_(this)==null)
                      results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
                   else if (jdoGetadminState_(jdoObj)==null)
                      results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                   else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = adminState");
                      results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetsourceToken_(this)==null)
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
                   else if (jdoGetsourceToken_(jdoObj)==null)
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                   else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlabel_(this)==null)
                      results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
                   else if (jdoGetlabel_(jdoObj)==null)
                      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                   else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = label");
                      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetbidiFormat_(this)==null)
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
                   else if (jdoGetbidiFormat_(jdoObj)==null)
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                   else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
                   }
                }
           }
           {
               // Check is objects are both null
                if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdoObj)!=null)
                {
                   // Do a primitive compare of values, checking 
                   // for null first of course.

                   if (jdoGetlastModifiedTime_(this)==null)
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
                   else if (jdoGetlastModifiedTime_(jdoObj)==null)
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                   else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj)))
                   {
                      // Values are different

                       log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedTime");
                      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoObj)));
                   }
                }
           }
  

      // Like compareJdo, this comparison leaves out parent, displayName, objectType, CDMSource and
      // contextIp.
      return results;
   }

	@Override
	public boolean versionedJdoExists(TopologyActionContext txn) {

		// Looks for any record with this GUID whose version is not 0, whatever this record's own
		// version is.
		String queryStr = "guid_ == guidParam && version_ != 0";

		List params = new Vector();
		// The GUID string is bound as a parameter rather than written into the filter.
		params.add(this.jdoGetguid_(this));
		String paramStr = "java.lang.String guidParam";

		// Query the database to see if a versioned object with this guid already exists
		Object jdo = runQuerySingle(queryStr, paramStr, params, StorageExtentJdo.class, txn.getPersistenceManager(),
				true);

		return jdo != null;
	}

	/**
	 * Resolves a class by name for the static Class caches; a missing class becomes
	 * NoClassDefFoundError carrying the original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds an instance for the runtime, marks it as needing a load, attaches the given state
	 * manager and copies the key from the object id, so field reads go through the manager's
	 * loaded check.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		StorageExtentJdo result = new StorageExtentJdo();
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same without an object id, so pk_ stays unset until the runtime supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		StorageExtentJdo result = new StorageExtentJdo();
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoStateManager = sm;
		
		return result;
	}

	
	/**
	 * Must equal the number of entries in jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 35;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Example: with no inherited fields, field number 23 gives local index 23, which replaces
		// name_; a negative index throws IllegalArgumentException.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			// Each case stores the value the state manager supplies into the matching field, using
			// the replacing call for the field's declared type.
			CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 2:
			attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 3:
			basedOn_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 5:
			bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 6:
			blockSize_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 7:
			capacity_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9:
			contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10:
			controller_ = (com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 11:
			createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 12:
			// Primitive fields use the typed boolean, int and long calls rather than the object
			// call.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13:
			description_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14:
			deviceID_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15:
			displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 16:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 17:
			freeSpace_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18:
			guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 19:
			label_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 20:
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 21:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 22:
			managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23:
			name_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 24:
			numOfBlocks_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 25:
			objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26:
			parentStorageExtent_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 27:
			pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 29:
			realizedBy_ = (com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 30:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 31:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 32:
			sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 33:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 34:
			virtual_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		// Numbers past 34 are not fields of this class.
		default:
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Replaces each listed field in array order.
	 */
	public void jdoReplaceFields(int[] flags) {
		for (int i = 0; i < flags.length; ++i)
			jdoReplaceField(flags[i]);
	}

	/**
	 * Hands one field's current value to the state manager, using the same numbering as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, basedOn_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, blockSize_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, capacity_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 10:
			jdoStateManager.providedObjectField(this, fieldNumber, controller_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 12:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, deviceID_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, freeSpace_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 20:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, numOfBlocks_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, parentStorageExtent_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, realizedBy_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 31:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 32:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 33:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, virtual_);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoProvideFields(int[] flags) {
		for (int i = 0; i < flags.length; ++i)
			jdoProvideField(flags[i]);
	}

	/**
	 * Plain field copy from another instance of this class by local index, bypassing all
	 * accessors.
	 */
	protected void jdoCopyField(StorageExtentJdo oobj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = oobj.CDMSource_;
			return;
		case 1:
			adminState_ = oobj.adminState_;
			return;
		case 2:
			attrPrios_ = oobj.attrPrios_;
			return;
		case 3:
			basedOn_ = oobj.basedOn_;
			return;
		case 4:
			bidiFlag_ = oobj.bidiFlag_;
			return;
		case 5:
			bidiFormat_ = oobj.bidiFormat_;
			return;
		case 6:
			blockSize_ = oobj.blockSize_;
			return;
		case 7:
			capacity_ = oobj.capacity_;
			return;
		case 8:
			cmdbSource_ = oobj.cmdbSource_;
			return;
		case 9:
			contextIp_ = oobj.contextIp_;
			return;
		case 10:
			controller_ = oobj.controller_;
			return;
		case 11:
			createdBy_ = oobj.createdBy_;
			return;
		case 12:
			deleted_ = oobj.deleted_;
			return;
		case 13:
			description_ = oobj.description_;
			return;
		case 14:
			deviceID_ = oobj.deviceID_;
			return;
		case 15:
			displayName_ = oobj.displayName_;
			return;
		case 16:
			extendedAttributes_ = oobj.extendedAttributes_;
			return;
		case 17:
			freeSpace_ = oobj.freeSpace_;
			return;
		case 18:
			guid_ = oobj.guid_;
			return;
		case 19:
			label_ = oobj.label_;
			return;
		case 20:
			lastModifiedBy_ = oobj.lastModifiedBy_;
			return;
		case 21:
			lastModifiedTime_ = oobj.lastModifiedTime_;
			return;
		case 22:
			managedSystemName_ = oobj.managedSystemName_;
			return;
		case 23:
			name_ = oobj.name_;
			return;
		case 24:
			numOfBlocks_ = oobj.numOfBlocks_;
			return;
		case 25:
			objectType_ = oobj.objectType_;
			return;
		case 26:
			parentStorageExtent_ = oobj.parentStorageExtent_;
			return;
		case 27:
			pk_ = oobj.pk_;
			return;
		case 28:
			priority_ = oobj.priority_;
			return;
		case 29:
			realizedBy_ = oobj.realizedBy_;
			return;
		case 30:
			roles_ = oobj.roles_;
			return;
		case 31:
			runId_ = oobj.runId_;
			return;
		case 32:
			sourceToken_ = oobj.sourceToken_;
			return;
		case 33:
			version_ = oobj.version_;
			return;
		case 34:
			virtual_ = oobj.virtual_;
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoCopyFields(Object other, int[] flags) {
		// The other object must be of this class, or the cast throws.
		StorageExtentJdo o = (StorageExtentJdo) other;
		// Both instances must share one state manager, and that manager must not be null.
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < flags.length; ++i)
			jdoCopyField(o, flags[i]);
	}

	/**
	 * Each state query below answers from the attached state manager; an instance without one
	 * returns null here.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * An instance without a state manager is never reported deleted, dirty, new, persistent or
	 * transactional.
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Without a state manager the dirty mark is dropped.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Flags are refreshed from the state manager; an instance without one keeps its current flags.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * synchronized, so two threads cannot install a manager at the same time.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// An attached manager decides for itself what replaces it.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager sec;
			// First attachment requires the SET_STATE_MANAGER permission when a security manager
			// is installed.
			if ((sec = System.getSecurityManager()) != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
		// pk_ at local index 27 is the only key field, so it is the only value moved between the
		// record and StorageExtentJdoKey.
		StorageExtentJdoKey u = (StorageExtentJdoKey) oid;
		u.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 27);
	}

	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) obj;
		u.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) oid;
		// Hands the key from the object id to a field consumer under the absolute key field
		// number.
		fm.storeStringField(jdoInheritedFieldCount + 27, u.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) obj;
		pk_ = u.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		// The given string becomes the key value of the new object id.
		return new StorageExtentJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		// An empty object id whose key is filled in later.
		return new StorageExtentJdoKey();
	}

    /**
     * Read pattern for most fields. The field itself is returned when the flags allow direct
     * reads, no state manager is attached, or the field is already loaded; otherwise the state
     * manager supplies the value.
     */
    public static final String jdoGetCDMSource_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0)) {
            return jdoThis.CDMSource_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0, jdoThis.CDMSource_);
    }

    /**
     * Write pattern for most fields. With zero flags or no state manager the field is set
     * directly; otherwise the state manager receives both the old and the new value so it can
     * track the change.
     */
    public static final void jdoSetCDMSource_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.CDMSource_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.CDMSource_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0, jdoThis.CDMSource_, newValue);
        }
    }

    public static final Integer jdoGetadminState_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1)) {
            return jdoThis.adminState_;
        }
        return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1, jdoThis.adminState_);
    }

    public static final void jdoSetadminState_(final StorageExtentJdo jdoThis, final Integer newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.adminState_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.adminState_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1, jdoThis.adminState_, newValue);
        }
    }

    public static final String jdoGetattrPrios_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2)) {
            return jdoThis.attrPrios_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2, jdoThis.attrPrios_);
    }

    public static final void jdoSetattrPrios_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.attrPrios_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.attrPrios_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2, jdoThis.attrPrios_, newValue);
        }
    }

    /**
     * Unlike most accessors this one ignores jdoFlags. With a state manager attached it asks
     * whether the field is loaded and otherwise fetches it through the manager.
     */
    public static final java.util.List jdoGetbasedOn_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3)) {
            return jdoThis.basedOn_;
        }
        return (java.util.List)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3, jdoThis.basedOn_);
    }

    /**
     * Ignores jdoFlags, so any attached state manager receives the write.
     */
    public static final void jdoSetbasedOn_(final StorageExtentJdo jdoThis, final java.util.List newValue) {
        if (jdoThis.jdoStateManager == null) {
            jdoThis.basedOn_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3, jdoThis.basedOn_, newValue);
        }
    }

    public static final Integer jdoGetbidiFlag_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4)) {
            return jdoThis.bidiFlag_;
        }
        return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4, jdoThis.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(final StorageExtentJdo jdoThis, final Integer newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.bidiFlag_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.bidiFlag_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4, jdoThis.bidiFlag_, newValue);
        }
    }

    public static final String jdoGetbidiFormat_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5)) {
            return jdoThis.bidiFormat_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5, jdoThis.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.bidiFormat_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.bidiFormat_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5, jdoThis.bidiFormat_, newValue);
        }
    }

    public static final Long jdoGetblockSize_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6)) {
            return jdoThis.blockSize_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6, jdoThis.blockSize_);
    }

    public static final void jdoSetblockSize_(final StorageExtentJdo jdoThis, final Long newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.blockSize_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.blockSize_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6, jdoThis.blockSize_, newValue);
        }
    }

    public static final Long jdoGetcapacity_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7)) {
            return jdoThis.capacity_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7, jdoThis.capacity_);
    }

    public static final void jdoSetcapacity_(final StorageExtentJdo jdoThis, final Long newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.capacity_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.capacity_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7, jdoThis.capacity_, newValue);
        }
    }

    public static final String jdoGetcmdbSource_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8)) {
            return jdoThis.cmdbSource_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8, jdoThis.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.cmdbSource_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.cmdbSource_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8, jdoThis.cmdbSource_, newValue);
        }
    }

    public static final String jdoGetcontextIp_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9)) {
            return jdoThis.contextIp_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9, jdoThis.contextIp_);
    }

    public static final void jdoSetcontextIp_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.contextIp_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.contextIp_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9, jdoThis.contextIp_, newValue);
        }
    }

    /**
     * Controller reads also skip the flag check, like basedOn_.
     */
    public static final ProtocolControllerJdo jdoGetcontroller_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10)) {
            return jdoThis.controller_;
        }
        return (ProtocolControllerJdo)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10, jdoThis.controller_);
    }

    /**
     * Controller writes go to any attached state manager regardless of jdoFlags.
     */
    public static final void jdoSetcontroller_(final StorageExtentJdo jdoThis, final ProtocolControllerJdo newValue) {
        if (jdoThis.jdoStateManager == null) {
            jdoThis.controller_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10, jdoThis.controller_, newValue);
        }
    }

    public static final String jdoGetcreatedBy_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11)) {
            return jdoThis.createdBy_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11, jdoThis.createdBy_);
    }

    public static final void jdoSetcreatedBy_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.createdBy_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.createdBy_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11, jdoThis.createdBy_, newValue);
        }
    }

    public static final boolean jdoGetdeleted_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12)) {
            return jdoThis.deleted_;
        }
        return jdoThis.jdoStateManager.getBooleanField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12, jdoThis.deleted_);
    }

    public static final void jdoSetdeleted_(final StorageExtentJdo jdoThis, final boolean newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.deleted_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.deleted_ = newValue;
        } else {
            jdoThis.jdoStateManager.setBooleanField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12, jdoThis.deleted_, newValue);
        }
    }

    public static final String jdoGetdescription_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13)) {
            return jdoThis.description_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13, jdoThis.description_);
    }

    public static final void jdoSetdescription_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.description_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.description_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13, jdoThis.description_, newValue);
        }
    }

    public static final String jdoGetdeviceID_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14)) {
            return jdoThis.deviceID_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14, jdoThis.deviceID_);
    }

    public static final void jdoSetdeviceID_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.deviceID_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.deviceID_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14, jdoThis.deviceID_, newValue);
        }
    }

    public static final String jdoGetdisplayName_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15)) {
            return jdoThis.displayName_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15, jdoThis.displayName_);
    }

    public static final void jdoSetdisplayName_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.displayName_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.displayName_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15, jdoThis.displayName_, newValue);
        }
    }

    /**
     * Byte-array reads follow the same no-flag rule.
     */
    public static final byte[] jdoGetextendedAttributes_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16)) {
            return jdoThis.extendedAttributes_;
        }
        return (byte[])jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16, jdoThis.extendedAttributes_);
    }

    /**
     * Byte-array writes also go to any attached state manager regardless of jdoFlags.
     */
    public static final void jdoSetextendedAttributes_(final StorageExtentJdo jdoThis, final byte[] newValue) {
        if (jdoThis.jdoStateManager == null) {
            jdoThis.extendedAttributes_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16, jdoThis.extendedAttributes_, newValue);
        }
    }

    public static final Long jdoGetfreeSpace_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 17)) {
            return jdoThis.freeSpace_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 17, jdoThis.freeSpace_);
    }

	/**
	 * Same write rule as the other flagged fields, written as early returns.
	 */
	public static final void jdoSetfreeSpace_(StorageExtentJdo obj, Long freeSpace_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.freeSpace_ = freeSpace_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.freeSpace_ = freeSpace_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.freeSpace_, freeSpace_);
	}
	
	public static final void jdoSetguid_(StorageExtentJdo obj, String guid_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.guid_ = guid_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.guid_ = guid_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.guid_, guid_);
	}
	
	/**
	 * Same read rule as the flagged getters above, written as successive early returns.
	 */
	public static final String jdoGetguid_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.guid_;
	    if (obj.jdoStateManager == null)
	        return obj.guid_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18))
	        return obj.guid_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 18, obj.guid_);
	}
	
	public static final void jdoSetlabel_(StorageExtentJdo obj, String label_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.label_ = label_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.label_ = label_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.label_, label_);
	}
	
	public static final String jdoGetlabel_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.label_;
	    if (obj.jdoStateManager == null)
	        return obj.label_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 19))
	        return obj.label_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 19, obj.label_);
	}

	public static final void jdoSetlastModifiedBy_(StorageExtentJdo obj, String lastModifiedBy_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.lastModifiedBy_ = lastModifiedBy_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.lastModifiedBy_ = lastModifiedBy_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedBy_, lastModifiedBy_);
	}
	
	public static final String jdoGetlastModifiedBy_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.lastModifiedBy_;
	    if (obj.jdoStateManager == null)
	        return obj.lastModifiedBy_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20))
	        return obj.lastModifiedBy_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedTime_(StorageExtentJdo obj, Long lastModifiedTime_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.lastModifiedTime_ = lastModifiedTime_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.lastModifiedTime_ = lastModifiedTime_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21, obj.lastModifiedTime_, lastModifiedTime_);
	}
	
	public static final Long jdoGetlastModifiedTime_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.lastModifiedTime_;
	    if (obj.jdoStateManager == null)
	        return obj.lastModifiedTime_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21))
	        return obj.lastModifiedTime_;
	    return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 21, obj.lastModifiedTime_);
	}
	
	public static final void jdoSetmanagedSystemName_(StorageExtentJdo obj, String managedSystemName_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.managedSystemName_ = managedSystemName_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.managedSystemName_ = managedSystemName_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_, managedSystemName_);
	}
	
	public static final String jdoGetmanagedSystemName_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.managedSystemName_;
	    if (obj.jdoStateManager == null)
	        return obj.managedSystemName_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 22))
	        return obj.managedSystemName_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_);
	}

	public static final void jdoSetname_(StorageExtentJdo obj, String name_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.name_ = name_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.name_ = name_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 23, obj.name_, name_);
	}

	public static final String jdoGetname_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.name_;
	    if (obj.jdoStateManager == null)
	        return obj.name_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
	        return obj.name_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 23, obj.name_);
	}
	
	public static final void jdoSetnumOfBlocks_(StorageExtentJdo obj, Long numOfBlocks_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.numOfBlocks_ = numOfBlocks_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.numOfBlocks_ = numOfBlocks_;
    		return;
    	}
    	obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.numOfBlocks_, numOfBlocks_);
	}

	public static final Long jdoGetnumOfBlocks_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.numOfBlocks_;
	    if (obj.jdoStateManager == null)
	        return obj.numOfBlocks_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24))
	        return obj.numOfBlocks_;
	    return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 24, obj.numOfBlocks_);
	}
	
	public static final void jdoSetobjectType_(StorageExtentJdo obj, String objectType_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.objectType_ = objectType_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.objectType_ = objectType_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.objectType_, objectType_);
	}

	public static final String jdoGetobjectType_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.objectType_;
	    if (obj.jdoStateManager == null)
	        return obj.objectType_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25))
	        return obj.objectType_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 25, obj.objectType_);
	}
	
	/**
	 * Parent writes go to any attached state manager regardless of jdoFlags.
	 */
	public static final void jdoSetparentStorageExtent_(StorageExtentJdo obj, ComputerSystemJdo parentStorageExtent_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.parentStorageExtent_ = parentStorageExtent_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 26, obj.parentStorageExtent_, parentStorageExtent_);
	}
	
	/**
	 * Parent reads skip the flag check and rely only on the state manager's loaded check.
	 */
	public static final ComputerSystemJdo jdoGetparentStorageExtent_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.parentStorageExtent_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26))
	        return obj.parentStorageExtent_;
	    return (ComputerSystemJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 26, obj.parentStorageExtent_);
	}
	
	/**
	 * Key writes ignore jdoFlags and go to any attached state manager.
	 */
	public static final void jdoSetpk_(StorageExtentJdo obj, String pk_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.pk_ = pk_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.pk_, pk_);
	}
	
	/**
	 * The key is returned straight from the field with no state-manager check.
	 */
	public static final String jdoGetpk_(StorageExtentJdo obj)
	{
	    return obj.pk_;
	}
	
	public static final void jdoSetpriority_(StorageExtentJdo obj, int priority_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.priority_ = priority_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.priority_ = priority_;
	        return;
	    }
	    obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 28, obj.priority_, priority_);
	}
	
	public static final int jdoGetpriority_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.priority_;
	    if (obj.jdoStateManager == null)
	        return obj.priority_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 28))
	        return obj.priority_;
	    return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 28, obj.priority_);
	}
	
	/**
	 * Like the parent, realizedBy ignores jdoFlags on both read and write.
	 */
	public static final void jdoSetrealizedBy_(StorageExtentJdo obj, RealizesExtentJdo realizedBy_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.realizedBy_ = realizedBy_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 29, obj.realizedBy_, realizedBy_);
	}
	
	public static final RealizesExtentJdo jdoGetrealizedBy_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.realizedBy_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29))
	        return obj.realizedBy_;
	    return (RealizesExtentJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 29, obj.realizedBy_);
	}
	
	/**
	 * Roles follow the same no-flag rule as basedOn_.
	 */
	public static final void jdoSetroles_(StorageExtentJdo obj, java.util.List roles_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.roles_ = roles_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 30, obj.roles_, roles_);
	}
	
	public static final java.util.List jdoGetroles_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.roles_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30))
	        return obj.roles_;
	    return (java.util.List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 30, obj.roles_);
	}
	
	public static final void jdoSetrunId_(StorageExtentJdo obj, long runId_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.runId_ = runId_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.runId_ = runId_;
	        return;
	    }
	    obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 31, obj.runId_, runId_);
	}
	
	public static final long jdoGetrunId_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.runId_;
	    if (obj.jdoStateManager == null)
	        return obj.runId_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31))
	        return obj.runId_;
	    return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 31, obj.runId_);
	}
	
	public static final void jdoSetsourceToken_(StorageExtentJdo obj, String sourceToken_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.sourceToken_ = sourceToken_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.sourceToken_ = sourceToken_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 32, obj.sourceToken_, sourceToken_);
	}

	public static final String jdoGetsourceToken_(StorageExtentJdo obj)
	{
		    if (obj.jdoFlags <= 0)
		        return obj.sourceToken_;
		    if (obj.jdoStateManager == null)
		        return obj.sourceToken_;
		    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32))
		        return obj.sourceToken_;
		    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 32, obj.sourceToken_);
	}

	
	public static final void jdoSetversion_(StorageExtentJdo obj, long version_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.version_ = version_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.version_ = version_;
	        return;
	    }
	    obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 33, obj.version_, version_);
	}
	
	public static final long jdoGetversion_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.version_;
	    if (obj.jdoStateManager == null)
	        return obj.version_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33))
	        return obj.version_;
	    return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 33, obj.version_);
	}

	public static final void jdoSetvirtual_(StorageExtentJdo obj, Boolean virtual_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.virtual_ = virtual_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.virtual_ = virtual_;
    		return;
    	}
    	obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 34, obj.virtual_, virtual_);
	}

	public static final Boolean jdoGetvirtual_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.virtual_;
	    if (obj.jdoStateManager == null)
	        return obj.virtual_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34))
	        return obj.virtual_;
	    return (Boolean)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 34, obj.virtual_);
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Lets the state manager prepare the instance before defaultWriteObject writes the fields;
		// without a manager nothing extra happens.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
	    // The transient state manager and flags are not restored, so a deserialized instance reads
	    // and writes its fields directly.
	    stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted to text first. Example: Integer 5 becomes key 5, and null
	 * becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}

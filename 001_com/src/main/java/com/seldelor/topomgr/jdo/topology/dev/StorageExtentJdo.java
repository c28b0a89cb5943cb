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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public  class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3013945953321167607L;

	private static Logger log_ = LogFactory.getLogger( StorageExtentJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.StorageExtent";

	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public ProtocolControllerJdo controller_;
	public RealizesExtentJdo realizedBy_;
	public Long blockSize_;
	public ComputerSystemJdo parentStorageExtent_;
	public Long capacity_;
	public String name_;
	public String deviceID_;
	public List basedOn_;
	public Boolean virtual_;
	public Long numOfBlocks_;
	public Long freeSpace_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * The state manager and flags are transient, so they are never serialized with the object.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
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
		// The position of each name in this array is its field number, and it has to match the
		// same index in jdoFieldTypes and jdoFieldFlags. The names are in String sort order, which
		// puts uppercase before lowercase, so CDMSource_ comes first. A new field must be inserted
		// at the same index in all three arrays.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "basedOn_", "bidiFlag_", "bidiFormat_",
				"blockSize_", "capacity_", "cmdbSource_", "contextIp_", "controller_", "createdBy_", "deleted_",
				"description_", "deviceID_", "displayName_", "extendedAttributes_", "freeSpace_", "guid_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "numOfBlocks_", "objectType_",
				"parentStorageExtent_", "pk_", "priority_", "realizedBy_", "roles_", "runId_", "sourceToken_",
				"version_", "virtual_"};
		// The types follow jdoFieldNames index by index. For example, index 12 (deleted_) is
		// boolean.class, 28 (priority_) is int.class, and 31 (runId_) and 33 (version_) are
		// long.class. Each Class is looked up by name on first use and cached in its static field,
		// so later entries reuse it.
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
		// There are 35 flags, one per name, in the same order. The two List fields (basedOn_,
		// roles_) share one value. The reference fields and the byte array (controller_,
		// extendedAttributes_, parentStorageExtent_, realizedBy_) share another, and pk_ has its
		// own.
		jdoFieldFlags = new byte[]{21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 26, 24, 21, 26, 10, 21, 21, 21, 21};
		// A prototype instance is built here, during static initialisation, through the no-arg
		// constructor. That constructor must therefore not depend on anything this block has not
		// set up yet.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$dev$StorageExtentJdo = class$("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StorageExtentJdo());
	}

	/**
	 * This returns the model interface name, the same value as OBJECT_CLASS_NAME, not the name of
	 * this class.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.dev.StorageExtent";
	}

	// Creates a new object, filling in identity and audit data from the action context.
	public StorageExtentJdo( Guid guid, TopologyActionContext ctx )
	{
		// attrPrios is cleared before setAttrPrioCache runs, so the cache is built from a null
		// value.
		StorageExtentJdo.jdoSetattrPrios_( this, null );
		try
		{
			// A null guid means a new identity, so a fresh unique id is generated instead.
			if ( guid == null )
			{
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else
			{
				setGuid( guid );
			}
			// The pk is built from the guid and the context version, so the guid must already be
			// set by the branch above.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );
			// The session context may be null. Both a missing session and a non-regular user are
			// recorded as "system".
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" );
			}
			// The last modifier starts out equal to the creator.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache();
		}
		catch ( Exception ex )
		{
			// Any failure, including a null ctx, is only logged and never rethrown. The
			// constructor still returns, with fields set up to the failing step and the rest left
			// unset.
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
	}

	public StorageExtentJdo()
	{
		// No guid, pk, version or audit fields are set here, and only attrPrios and its cache are
		// initialised. This is the constructor used for the registration prototype.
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

	public void delete()
	{
		// This only sets the flag and records nothing in any removed-guid set.
		StorageExtentJdo.jdoSetdeleted_( this, true );
	}

	public void delete( Set removedGuidSet ) throws AttributeNotSetException
	{
		// The deleted flag is set before the guid is read. If getGuid throws, the object stays
		// marked deleted and removedGuidSet is unchanged. removedGuidSet must be non-null.
		StorageExtentJdo.jdoSetdeleted_( this, true );
		removedGuidSet.add( getGuid() );
		log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
	}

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

 	public long getLastModifiedTime()
 	{
		// lastModifiedTime_ is a Long. If it was never set, as on an object made by the no-arg
		// constructor, unboxing it throws NullPointerException.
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
		// The time is stored boxed so that an unset value stays null.
		StorageExtentJdo.jdoSetlastModifiedTime_( this, new Long( lastModifiedTime ) );
 	}
	
 	public void setLastModifiedBy( String lastModifiedBy )
 	{
		StorageExtentJdo.jdoSetlastModifiedBy_( this, lastModifiedBy );
 	}

	public String getDisplayName() throws AttributeNotSetException
	{
		// The display name is generated lazily on first read and stored. When the object belongs
		// to a PersistenceManager, the stored name is also pushed to the persistent object.
		if ( !hasDisplayName() )
		{
			try
			{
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
				// The generated name is already set in memory when the update fails. The caller
				// gets an AttributeNotSetException without the original cause.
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
	
	public boolean hasDisplayName()
	{
		// Only null counts as unset, so an empty string is a display name.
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
	
	public boolean hasAttrPrios()
	{
		boolean hasAttrPrios = false;
		// This gives the same result as checking getAttrPrios for null.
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
	    // Only a ProtocolControllerJdo is accepted. Any other implementation throws
	    // ClassCastException. Null clears the reference, and hasController then returns false.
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
	    // Only a RealizesExtentJdo is accepted. Other implementations throw ClassCastException,
	    // and null clears the attribute.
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
        // The null check above guarantees the Long can be unboxed here.
        return StorageExtentJdo.jdoGetblockSize_( this );
    }

    /**
     * Sets the "blockSize" attribute.
     * @param blockSize the "blockSize" attribute
     */
    public void setBlockSize(long blockSize) {
	    // The value is boxed because a null Long is what marks blockSize as unset.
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
	    // The parent is held in parentStorageExtent_ as a ComputerSystemJdo. Other ComputerSystem
	    // implementations throw ClassCastException.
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
        // The null check above guarantees the Long can be unboxed here.
        return StorageExtentJdo.jdoGetcapacity_( this );
    }

    /**
     * Sets the "capacity" attribute.
     * @param capacity the "capacity" attribute
     */
    public void setCapacity(long capacity) {
	    // The value is boxed because a null Long is what marks capacity as unset.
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
        if (StorageExtentJdo.jdoGetbasedOn_( this ) == null) {
            throw new AttributeNotSetException();
        }
        // The list is copied into a new array, so changes to the array do not reach the stored
        // list. An empty list gives a zero-length array, not an exception. Every element must be a
        // BasedOnExtent, or the cast below throws ClassCastException.
        BasedOnExtent[] temp = new BasedOnExtent[StorageExtentJdo.jdoGetbasedOn_( this ).size()];
        Iterator it = StorageExtentJdo.jdoGetbasedOn_( this ).iterator();
        int i = 0;
        while (it.hasNext()) {
            temp[i] = (BasedOnExtent) it.next();
            i++;
        }
        return temp;
    }

}

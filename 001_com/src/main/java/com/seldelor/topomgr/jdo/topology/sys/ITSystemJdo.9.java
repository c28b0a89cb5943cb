package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable JDO implementation of ITSystem.
 */
public class ITSystemJdo extends BaseJdo implements PersistenceCapable, ITSystem 
	{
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
	public String name_;
	public String contact_;
	public String URL_;
	public ITSystemJdo containingSystem_;
	public List components_;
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
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	/**
	 * Offset between absolute field numbers and this class's relative indexes. Every switch,
	 * isLoaded call and key method subtracts or adds it, so all of them must use the same value.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(TopologyActionContext)
	 */
	@Override
	public boolean versionedJdoExists( TopologyActionContext ctx )
		{
		// Matches stored ITSystem rows with this object's guid whose version_ is not 0. The
		// parameter list order must match paramDecl.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// Reads guid_ through the accessor so that an unloaded guid is fetched from the state
		// manager.
		paramList.add( jdoGetguid_( this ) );
		// The result is used only for a null test. Any non-null row means a versioned instance
		// exists.
		Object itSystem = runQuerySingle( filter, paramDecl, paramList, ITSystemJdo.class,
						ctx.getPersistenceManager(), true );
		if ( itSystem != null )
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	static Class class$( String className )
		{
		try
			{
			// The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so
			// callers need no try block.
			return Class.forName( className );
			}
		catch ( ClassNotFoundException e )
			{
			throw new NoClassDefFoundError( e.getMessage() );
			}
		}

	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object o )
		{
		ITSystemJdo instance = new ITSystemJdo();
		instance.jdoStateManager = jdoStateManager;
		// A flag of 1 makes the static field accessors consult the state manager instead of
		// reading or writing the fields directly.
		instance.jdoFlags = 1;
		// Only pk_ is filled from the object id. A non-ITSystemJdoKey id fails with
		// ClassCastException.
		instance.jdoCopyKeyFieldsFromObjectId(o);
		return instance;
		}

	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
		{
		ITSystemJdo instance = new ITSystemJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		return instance;
		}

	protected static int jdoGetManagedFieldCount()
		{
		// Must equal the number of case labels (0 to 37) handled in jdoReplaceField,
		// jdoProvideField and jdoCopyField. A field number passed in by the state manager is
		// jdoInheritedFieldCount plus one of these relative indexes.
		return 38;
		}

	public void jdoReplaceField( int fieldNumber )
		{
		int fieldNumber_0;
		// Numbers below the inherited range are rejected here. Numbers past 37 fall through the
		// switch to the throw at the end.
		if ( ( fieldNumber_0 = fieldNumber - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		// Relative indexes follow the ASCII order of the field names, with upper-case names first:
		// CDMSource_ is 0 and version_ is 37. Cases appear out of order, but only the labels
		// matter. Adding a field shifts the index of every field after it in all three switches
		// and the key methods.
		switch ( fieldNumber_0 )
			{
			case 0:
				this.CDMSource_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 1:
				this.CICategory_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 2:
				this.URL_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 3:
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 4:
				this.assetID_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 5:
				this.assetTag_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 6:
				this.attrPrios_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 7:
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 8:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 9:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 10:
				this.components_ = (List)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 11:
				this.configLastUpdate_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 12:
				this.contact_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 13:
				this.containingSystem_ = (ITSystemJdo)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 14:
				this.contextIp_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 15:
				this.createdBy_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 35:
				this.runId_ = this.jdoStateManager.replacingLongField( this, fieldNumber );
				return;

			case 16:
				this.deleted_ = this.jdoStateManager.replacingBooleanField( this, fieldNumber );
				return;

			case 17:
				this.description_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 18:
				this.displayName_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 19:
				this.extendedAttributes_ = (byte [])this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 20:
				this.guid_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 21:
				this.label_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 22:
				this.lastAuditState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 23:
				this.lastAuditTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 24:
				this.lastLifecycleStateTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 25:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 26:
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 27:
				this.lifecycleState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 28:
				this.managedSystemName_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 29:
				this.name_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 30:
				this.objectType_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 31:
				this.pk_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 33:
				this.priority_ = this.jdoStateManager.replacingIntField( this, fieldNumber );
				return;

			case 36:
				this.sourceToken_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 37:
				this.version_ = this.jdoStateManager.replacingLongField( this, fieldNumber );
				return;
				
			case 32:
				this.primaryOwner_ = (OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;
			case 34:
				this.roles_ = (List)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;
			}
		throw new IllegalArgumentException();
		}

	public void jdoReplaceFields( int[] fieldNumbers )
		{
		int index;
		// Fields are replaced in array order. An invalid number throws after earlier fields have
		// already changed, and an empty array does nothing.
		for ( int i = 0; i < fieldNumbers.length; i++ )
			{
			index = fieldNumbers[i];
			jdoReplaceField( index );
			}
		}

	public void jdoProvideField( int fieldNumber )
		{
		int fieldNumber_0;
		if ( ( fieldNumber_0 = fieldNumber - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		switch ( fieldNumber_0 )
			{
			case 0:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.CDMSource_ );
				return;

			case 1:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.CICategory_ );
				return;

			case 2:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.URL_ );
				return;

			case 3:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.adminState_ );
				return;

			case 4:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.assetID_ );
				return;

			case 5:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.assetTag_ );
				return;

			case 6:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.attrPrios_ );
				return;

			case 7:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.bidiFlag_ );
				return;

			case 8:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.bidiFormat_ );
				return;

			case 9:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.cmdbSource_ );
				return;

			case 10:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.components_ );
				return;

			case 11:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.configLastUpdate_ );
				return;

			case 12:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.contact_ );
				return;

			case 13:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.containingSystem_ );
				return;

			case 14:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.contextIp_ );
				return;

			case 15:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.createdBy_ );
				return;

			case 35:
				this.jdoStateManager.providedLongField( this, fieldNumber, this.runId_ );
				return;

			case 16:
				this.jdoStateManager.providedBooleanField( this, fieldNumber, this.deleted_ );
				return;

			case 17:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.description_ );
				return;

			case 18:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.displayName_ );
				return;

			case 19:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.extendedAttributes_ );
				return;

			case 20:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.guid_ );
				return;

			case 21:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.label_ );
				return;

			case 22:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastAuditState_ );
				return;

			case 23:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastAuditTime_ );
				return;

			case 24:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastLifecycleStateTime_ );
				return;

			case 25:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.lastModifiedBy_ );
				return;

			case 26:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastModifiedTime_ );
				return;

			case 27:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lifecycleState_ );
				return;

			case 28:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.managedSystemName_ );
				return;

			case 29:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.name_ );
				return;

			case 30:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.objectType_ );
				return;

			case 31:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.pk_ );
				return;

			case 33:
				this.jdoStateManager.providedIntField( this, fieldNumber, this.priority_ );
				return;

			case 36:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.sourceToken_ );
				return;

			case 37:
				this.jdoStateManager.providedLongField( this, fieldNumber, this.version_ );
				return;
				
			case 32:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.primaryOwner_ );
				return;
			
			case 34:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.roles_ );
				return;
			}
		throw new IllegalArgumentException();
		}

	public void jdoProvideFields( int[] fieldNumbers )
		{
		int index;
		for ( int i = 0; i < fieldNumbers.length; i++ )
			{
			index = fieldNumbers[i];
			jdoProvideField( index );
			}
		}

	protected void jdoCopyField( ITSystemJdo obj, int index )
		{
		int relativeIndex;
		if ( ( relativeIndex = index - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		switch ( relativeIndex )
			{
			case 0:
				// Copies are by reference. After copying, the lists, the byte array and the
				// related JDO objects are shared between both instances.
				this.CDMSource_ = obj.CDMSource_;
				return;

			case 1:
				this.CICategory_ = obj.CICategory_;
				return;

			case 2:
				this.URL_ = obj.URL_;
				return;

			case 3:
				this.adminState_ = obj.adminState_;
				return;

			case 4:
				this.assetID_ = obj.assetID_;
				return;

			case 5:
				this.assetTag_ = obj.assetTag_;
				return;

			case 6:
				this.attrPrios_ = obj.attrPrios_;
				return;

			case 7:
				this.bidiFlag_ = obj.bidiFlag_;
				return;

			case 8:
				this.bidiFormat_ = obj.bidiFormat_;
				return;

			case 9:
				this.cmdbSource_ = obj.cmdbSource_;
				return;

			case 10:
				this.components_ = obj.components_;
				return;

			case 11:
				this.configLastUpdate_ = obj.configLastUpdate_;
				return;

			case 12:
				this.contact_ = obj.contact_;
				return;

			case 13:
				this.containingSystem_ = obj.containingSystem_;
				return;

			case 14:
				this.contextIp_ = obj.contextIp_;
				return;

			case 15:
				this.createdBy_ = obj.createdBy_;
				return;

			case 35:
				this.runId_ = obj.runId_;
				return;

			case 16:
				this.deleted_ = obj.deleted_;
				return;

			case 17:
				this.description_ = obj.description_;
				return;

			case 18:
				this.displayName_ = obj.displayName_;
				return;

			case 19:
				this.extendedAttributes_ = obj.extendedAttributes_;
				return;

			case 20:
				this.guid_ = obj.guid_;
				return;

			case 21:
				this.label_ = obj.label_;
				return;

			case 22:
				this.lastAuditState_ = obj.lastAuditState_;
				return;

			case 23:
				this.lastAuditTime_ = obj.lastAuditTime_;
				return;

			case 24:
				this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
				return;

			case 25:
				this.lastModifiedBy_ = obj.lastModifiedBy_;
				return;

			case 26:
				this.lastModifiedTime_ = obj.lastModifiedTime_;
				return;

			case 27:
				this.lifecycleState_ = obj.lifecycleState_;
				return;

			case 28:
				this.managedSystemName_ = obj.managedSystemName_;
				return;

			case 29:
				this.name_ = obj.name_;
				return;

			case 30:
				this.objectType_ = obj.objectType_;
				return;

			case 31:
				this.pk_ = obj.pk_;
				return;

			case 32:
				this.primaryOwner_ = obj.primaryOwner_;
				return;

			case 33:
				this.priority_ = obj.priority_;
				return;

			case 34:
				this.roles_ = obj.roles_;
				return;

			case 36:
				this.sourceToken_ = obj.sourceToken_;
				return;

			case 37:
				this.version_ = obj.version_;
				return;
			}
		throw new IllegalArgumentException();
		}

	public void jdoCopyFields( Object obj, int[] copyfields )
		{
		// Both instances must share one state manager. Two unmanaged instances pass this identity
		// check and are rejected by the null check below. A non-ITSystemJdo argument fails with
		// ClassCastException first.
		if ( ( (ITSystemJdo)obj ).jdoStateManager != this.jdoStateManager )
			{
			throw new IllegalArgumentException();
			}
		if ( this.jdoStateManager == null )
			{
			throw new IllegalStateException();
			}
		// An invalid index throws partway through, after earlier fields have already been copied.
		for ( int i = 0; i < copyfields.length; i++ )
			{
			int index = copyfields[i];
			jdoCopyField( (ITSystemJdo)obj, index );
			}
		}

	public PersistenceManager jdoGetPersistenceManager()
		{
		// Unmanaged instances report no persistence manager or id, and false for every state query
		// below.
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager( this );
		}

	public Object jdoGetObjectId()
		{
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId( this );
		}

	public Object jdoGetTransactionalObjectId()
		{
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId( this );
		}

	public boolean jdoIsDeleted()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted( this );
		}

	public boolean jdoIsDirty()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty( this );
		}

	public boolean jdoIsNew()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew( this );
		}

	public boolean jdoIsPersistent()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent( this );
		}

	public boolean jdoIsTransactional()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional( this );
		}

	public void jdoPreSerialize()
		{
		// Without a state manager there is nothing to prepare, so serialization proceeds with the
		// current field values.
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager.preSerialize( this );
			}
		}

	public void jdoMakeDirty( String fieldName )
		{
		// Ignored on unmanaged instances, so no change is recorded for them.
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager.makeDirty( this, fieldName );
			}
		}

	public void jdoReplaceFlags()
		{
		if ( this.jdoStateManager != null )
			{
			// Flags are refreshed only from an attached manager. Otherwise they keep their last
			// value, initially 0 or 1 from jdoNewInstance.
			this.jdoFlags = this.jdoStateManager.replacingFlags( this );
			}
		}

	/**
	 * Synchronized so that two threads cannot both see a null manager and attach different ones.
	 */
	public synchronized void jdoReplaceStateManager( StateManager stateManager ) throws SecurityException
		{
		// An attached manager decides whether to accept its replacement. Only the first attachment
		// goes through the permission check.
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager = this.jdoStateManager.replacingStateManager( this, stateManager );
			}
		else
			{
			SecurityManager manager;
			// The check runs only when a SecurityManager is installed. Without one, any caller can
			// attach a manager.
			if ( ( manager = System.getSecurityManager() ) != null )
				{
				manager.checkPermission( JDOPermission.SET_STATE_MANAGER );
				}
			this.jdoStateManager = stateManager;
			}
		}

	public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier supplier, Object oid )
		{
		( (ITSystemJdoKey)oid).pk_ = supplier.fetchStringField( 31 + jdoInheritedFieldCount );
		}

	public void jdoCopyKeyFieldsToObjectId( Object oid )
		{
		( (ITSystemJdoKey)oid).pk_ = this.pk_;
		}

	public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer consumer, Object oid )
		{
		// Uses the same absolute number for pk_ as jdoCopyKeyFieldsToObjectId.
		consumer.storeStringField( 31 + jdoInheritedFieldCount, ( (ITSystemJdoKey)oid).pk_ );
		}

	public void jdoCopyKeyFieldsFromObjectId( Object obj)
		{
		ITSystemJdoKey thisoid = (ITSystemJdoKey) obj;
		this.pk_ = thisoid.pk_ ;
		}

	public Object jdoNewObjectIdInstance( String key )
		{
		return new ITSystemJdoKey( key );
		}

	public Object jdoNewObjectIdInstance()
		{
		return new ITSystemJdoKey();
		}

	public static final String jdoGetCDMSource_( ITSystemJdo obj )
		{
		// With jdoFlags of zero or less, or with no state manager, the field is read directly.
		// Otherwise the field is read directly only when the manager reports it loaded. If not,
		// the manager supplies the value, given the current one as a default.
		return obj.jdoFlags <= 0 ? obj.CDMSource_ : ( obj.jdoStateManager == null ? obj.CDMSource_ : ( obj.jdoStateManager.isLoaded( obj, jdoInheritedFieldCount + 0 ) ? obj.CDMSource_ : obj.jdoStateManager.getStringField( obj, jdoInheritedFieldCount + 0, obj.CDMSource_ ) ) );
		}

	public static final void jdoSetCDMSource_( ITSystemJdo obj, String value )
		{
		// Only a flag of exactly 0 bypasses the state manager. Any other flag routes the write
		// through the manager when one is attached, which receives both the old and the new value
		// so it can track the change.
		if ( obj.jdoFlags == 0 )
			{
			obj.CDMSource_ = value;
			}
		else if ( obj.jdoStateManager == null )
			{
			obj.CDMSource_ = value;
			}
		else
			{
			obj.jdoStateManager.setStringField( obj, jdoInheritedFieldCount + 0, obj.CDMSource_, value );
			}
		}
	}
